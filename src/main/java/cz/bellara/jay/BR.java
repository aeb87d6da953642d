package cz.bellara.jay;

/**
 * Ids of the bindable properties and layout variables, in the data-binding compiler's order:
 * _all first, then the names sorted.
 */
public class BR {
  public static final int _all = 0;

  public static final int defaultAudioStream = 1;

  public static final int viewModel = 2;

  public static final int viewmodel = 3;
}
