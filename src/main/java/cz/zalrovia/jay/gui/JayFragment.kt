/*
 * Common base fragment that adds nothing to Fragment.
 */
package cz.zalrovia.jay.gui

import androidx.fragment.app.Fragment

abstract class JayFragment : Fragment()
