/*
 * Shows one alarm's detail and lets the responder answer it, send relatives an SMS, or hear the
 * alarm read aloud. Alarm data and UI messages come from an activity-shared view model: onCreate
 * observes its toast, snackbar and phone-number streams, and onCreateView binds the layout and
 * wires the buttons. An answer is first posted to the server in a coroutine tied to the view, and
 * an exception falls back to a phone call; server success or a started call records the answer in
 * the view model. Reading aloud is a chain: play starts the engine's data check, onActivityResult
 * builds a TextToSpeech engine, its init callback sets the language and speaks, and the progress
 * listener resets the buttons and shuts the engine down through stopSpeaking.
 */
package cz.bellara.jay.alert

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.snackbar.Snackbar
import cz.bellara.jay.R
import cz.bellara.jay.databinding.AlarmDetailFragmentBinding
import cz.zalrovia.jay.communication.swagger.RetrofitApi
import cz.zalrovia.jay.communication.swagger.models.ConfirmAlarmRequest
import cz.zalrovia.jay.gui.JayFragment
import cz.zalrovia.jay.gui.alert.AlarmDetailViewModel
import cz.zalrovia.jay.model.room.AlarmWithFleets
import cz.zalrovia.utils.ApplicationInfo
import cz.zalrovia.utils.PropertyService
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import timber.log.Timber
import java.util.Locale
import java.util.Random

class AlarmDetailFragment : JayFragment() {


    /**
     * Resolved on first use from the activity's store, so other fragments of the same activity
     * that ask for the shared model see the same alarm and confirmation state.
     */
    private val alarmDetailViewModel: AlarmDetailViewModel by lazy {
        getSharedViewModel<AlarmDetailViewModel>()
    }

    private val propertyService: PropertyService by inject()

    private val retrofitApi: RetrofitApi by inject()

    private val applicationInfo: ApplicationInfo by inject()

    /**
     * Holds the last snackbar shown, so an empty or null message from the view model can dismiss
     * it; each new message overwrites this reference.
     */
    private var snackBar: Snackbar? = null

    lateinit var binding: AlarmDetailFragmentBinding

    /**
     * Set in onActivityResult once the data check passes and read back from the init callback;
     * null whenever no engine is alive.
     */
    var textToSpeech: TextToSpeech? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers are tied to the fragment lifecycle rather than the view's, so they stay
        // registered across view recreation; a null toast text is replaced by a fixed placeholder.
        alarmDetailViewModel.showToast.observe(this, Observer {
            Toast.makeText(context, it ?: "bez textu", Toast.LENGTH_LONG).show()
        })
        // An empty or null value is the signal to hide the current snackbar; any other text shows
        // an indefinite one above the bottom navigation, which stays until its action or a later
        // empty value dismisses it.
        alarmDetailViewModel.snackBar.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                snackBar?.dismiss()
            } else {
                // The local val shadows the field so the action lambda dismisses exactly this
                // instance.
                val snackBar = Snackbar
                    .make(binding.coordinatorLayout, it, Snackbar.LENGTH_INDEFINITE)
                snackBar.setAnchorView(binding.bottomNavigation)
                snackBar.setAction("Zavři") {
                    snackBar.dismiss()
                }
                this.snackBar = snackBar
                snackBar.show()
            }
        })
        // A null number is ignored; otherwise the call starts directly with ACTION_CALL, which
        // needs the CALL_PHONE permission at run time.
        alarmDetailViewModel.callPhoneNumber.observe(this, Observer {
            it?.apply {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:" + this)
                startActivity(intent)
            }

        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.alarm_detail_fragment,
            container,
            false
        )

        binding.run {
            // Setting the lifecycle owner lets LiveData expressions in the layout update by
            // themselves.
            lifecycleOwner = this@AlarmDetailFragment
            viewModel = alarmDetailViewModel
            btnAccept.setOnClickListener { sendResponseViaData(true) }
            btnDecline.setOnClickListener { sendResponseViaData(false) }
            // Play does not speak directly: it asks the engine to verify its voice data, and the
            // answer arrives in onActivityResult under MY_DATA_CHECK_CODE.
            btnPlay.setOnClickListener {
                val checkIntent = Intent()
                checkIntent.action = TextToSpeech.Engine.ACTION_CHECK_TTS_DATA
                startActivityForResult(checkIntent, MY_DATA_CHECK_CODE)
            }
            btnStop.setOnClickListener { stopSpeaking() }
            btnSendSms.setOnClickListener { sendSms() }
        }

        return binding.root
    }

    private fun sendSms() {
        // The recipients value is appended straight after the smsto scheme, so it must already be
        // in a form the SMS app accepts; an empty value shows a toast pointing to the settings
        // screen instead.
        val recipients = propertyService.getPhonesOfRelatives()
        if (recipients.isNotEmpty()) {
            val smsIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + recipients))
            // Missing alarm fields are interpolated as the text null, because the safe calls yield
            // null rather than dropping the word.
            val smsBody =
                "Jedu na výjezd. ${alarmDetailViewModel.alarmWithFleet?.value?.alarm?.eventType} ${alarmDetailViewModel.alarmWithFleet?.value?.alarm?.city} ${alarmDetailViewModel.alarmWithFleet?.value?.alarm?.citySector}"
            smsIntent.putExtra("sms_body", smsBody)
            startActivity(smsIntent)
        } else
            Toast.makeText(
                requireContext(),
                "Nemáme zadána tel. čísla na blízké. Přidejte čísla na obrazovce nastavení.",
                Toast.LENGTH_LONG
            ).show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager keeps the pager's pages scoped to this fragment;
        // setupWithViewPager then builds the tabs from the adapter's page titles.
        binding.viewPager.adapter =
            AlarmDetailFragmentPagerAdapter(childFragmentManager)
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Sends the confirmation or refusal of the alarm to the server; falls back to a phone call on failure.
     *
     * @param accepted
     */
    private fun sendResponseViaData(accepted: Boolean) {
        Timber.d("deviceId: ${applicationInfo.deviceId}")
        // With no alarm loaded the whole send is skipped without feedback: no request, toast or
        // fallback.
        alarmDetailViewModel.alarmWithFleet?.value?.alarm?.apply {
            // Launched in the view's lifecycle scope, so leaving the screen cancels the request
            // instead of letting it touch a destroyed view.
            viewLifecycleOwner.lifecycleScope.launch {
                try {
                    // Device make, model, app version, build number, SDK level and device id go as
                    // separate arguments ahead of the body. eventId is narrowed to Int for the
                    // request, while the local update and phone fallback keep the Long. Accept
                    // maps to _4 and decline to _5.
                    val result = retrofitApi.alarmConfirmationApi.alarmConfirmationPost(
                        Build.MANUFACTURER,
                        Build.DEVICE,
                        applicationInfo.applicationVersionName,
                        applicationInfo.applicationBuildNumber,
                        Build.VERSION.SDK_INT, applicationInfo.deviceId, ConfirmAlarmRequest(
                            eventId.toInt(),
                            if (accepted) ConfirmAlarmRequest.ActionEnum._4 else ConfirmAlarmRequest.ActionEnum._5,
                            applicationInfo.deviceId
                        )
                    )
                    // A null or zero errorCode counts as success; any other code is a business
                    // error, which shows a toast but neither records the answer nor tries the
                    // phone fallback.
                    if (result.errorCode != null && result.errorCode != 0) {
                        Timber.d("Účast nebylo možné zapsat, pác server vrátil nějakou business chybu.")
                        Timber.d(result.errorCode.toString())
                        Timber.d(result.description)
                        when (result.errorCode) {
                            // Code 1 gets its own message; every other code is also logged at
                            // error level together with the server description.
                            1 -> {
                                Toast.makeText(context, "Poplach neexistuje nebo již není aktivní.", Toast.LENGTH_LONG).show()
                            }
                            else -> {
                                Toast.makeText(context, "Nepodařilo se zapsat data na server.", Toast.LENGTH_LONG).show()
                                Timber.e("Po odeslání účasti se ze serveru vrátil neočekávaný kód chyby ${result.errorCode}: ${result.description}")
                            }
                        }
                    } else {
                        // The local confirmation changes only after the server accepted it, so a
                        // rejected request leaves the previous state visible.
                        val message: String = if (accepted) {
                            alarmDetailViewModel.changeConfirmationOfAlarm(eventId, true)
                            "Účast byla potvrzena"
                        } else {
                            alarmDetailViewModel.changeConfirmationOfAlarm(eventId, false)
                            "Účast byla odmítnuta"
                        }
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        Timber.d("Účast byla zapsána na server.")
                    }

                } catch (e: CancellationException) {
                    // The view is gone and the request with it: no call and no toast.
                    throw e
                } catch (e: Exception) {
                    // Any other exception, whether network, HTTP or parsing, falls back to a phone
                    // call. A business error code above does not.
                    sendResponseViaPhoneCall(eventId, accepted)
                    // Shown whether or not the fallback found a number to call, so a missing
                    // number produces two toasts.
                    Toast.makeText(context, "Nepovedlo se zapsat", Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Picks the accept or decline number from settings; a missing number shows a toast and leaves
     * the confirmation unchanged. Otherwise the answer is recorded in the view model right after
     * the call intent starts, with no check that the call connected.
     */
    fun sendResponseViaPhoneCall(eventId: Long, accepted: Boolean) {
        val phoneNumber = if (accepted) {
            propertyService.getPhoneNumberToAcceptAlert()
        } else {
            propertyService.getPhoneNumberToDeclineAlert()
        }
        if (phoneNumber == null) {
            Toast.makeText(
                context, "Aplikace nebyla nastavena. Kontaktujte svého velitele.",
                Toast.LENGTH_LONG
            ).show()
        } else {
            // Without the CALL_PHONE permission the dialer opens with the number instead.
            val callAllowed = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
            val intent = Intent(if (callAllowed) Intent.ACTION_CALL else Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + phoneNumber)
            startActivity(intent)
            alarmDetailViewModel.changeConfirmationOfAlarm(eventId, accepted)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //podiva se jestli se vratil s nasim kodem
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the play button's data check are handled here; other request codes just
        // go to super.
        if (MY_DATA_CHECK_CODE == requestCode) {
            // Any result other than a pass, including a cancelled check, opens the engine's
            // install-data screen instead.
            if (TextToSpeech.Engine.CHECK_VOICE_DATA_PASS == resultCode) {
                //  success, create the TTS instance
                context?.let { ctx ->
                    textToSpeech =
                        TextToSpeech(
                            ctx,
                            object : TextToSpeech.OnInitListener {
                                // Runs after the constructor has returned, and reads the engine
                                // back from the field, so it relies on the field already holding
                                // this new engine.
                                override fun onInit(status: Int) {
                                    if (status == TextToSpeech.SUCCESS) {
                                        // Progress callbacks may arrive off the main thread, so
                                        // each one hops to the UI thread through the activity; if
                                        // the fragment is detached by then, nothing happens.
                                        textToSpeech!!.setOnUtteranceProgressListener(object :
                                            UtteranceProgressListener() {
                                            override fun onStart(utteranceId: String) {
                                                activity?.runOnUiThread {
                                                    binding.btnPlay.visibility = View.GONE
                                                    binding.btnStop.visibility =
                                                        View.VISIBLE
                                                }
                                            }

                                            // Finishing or failing an utterance shuts the engine
                                            // down through stopSpeaking and restores the play
                                            // button.
                                            override fun onDone(utteranceId: String) {
                                                activity?.runOnUiThread {
                                                    stopSpeaking()
                                                }
                                            }

                                            override fun onError(utteranceId: String) {
                                                activity?.runOnUiThread {
                                                    stopSpeaking()
                                                }
                                            }
                                        })
                                        // The language follows the device default locale, and only
                                        // missing or unsupported language data blocks speaking;
                                        // any other result goes ahead.
                                        val result =
                                            textToSpeech?.setLanguage(Locale.getDefault())
                                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                                            Toast.makeText(
                                                ctx,
                                                "V zařízení není podporována čeština.",
                                                Toast.LENGTH_LONG
                                            ).show()
                                        } else {
                                            // speak() with an utterance id is available from API 21
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                // Nothing is spoken if the alarm has not loaded yet;
                                                // onStart then never fires and the buttons stay as
                                                // they are.
                                                alarmDetailViewModel.alarmWithFleet?.value?.apply {
                                                    startSpeaking(textToSpeech, this)
                                                }
                                            } else
                                                Toast.makeText(
                                                    ctx,
                                                    "Omlouváme se, ale funkce je dostupná pouze pro novější verze Android.",
                                                    Toast.LENGTH_LONG
                                                ).show()
                                        }
                                    } else {
                                        Toast.makeText(
                                            ctx,
                                            "Selhala inicializace služby pro převod textu na mluvené slovo.",
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                }
                            })
                }
            } else {
                // missing data, install it
                val installIntent = Intent()
                // Opens the installer and returns; the user has to press play again afterwards to
                // start a new check.
                installIntent.action = TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA
                startActivity(installIntent)
            }
        }
    }

    fun startSpeaking(tts: TextToSpeech?, alarmWithFleets: AlarmWithFleets) {
        tts?.apply {
            // Random.nextInt can be negative and Kotlin's % keeps the sign: 123456789 gives
            // 3456801, while -20000000 gives -2. The id is passed as the fourth argument of speak,
            // which the progress listener receives in its callbacks.
            val utteranceId = (Random().nextInt() % 9999999).toString()
            val params = HashMap<String, String>()
            params[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = utteranceId
            // QUEUE_FLUSH drops anything still queued on this engine, so the alarm text starts at
            // once.
            tts.speak(
                getTextToSpeech(alarmWithFleets), TextToSpeech.QUEUE_FLUSH,
                null, utteranceId
            )
        }
    }

    /**
     * Shuts the engine down and drops the reference, so the next play runs the data check again and
     * builds a new engine.
     */
    fun stopSpeaking() {
        // With no engine only the buttons change, but binding is read unconditionally, so the view
        // must have been inflated before this runs.
        binding.btnPlay.visibility = View.VISIBLE
        binding.btnStop.visibility = View.GONE
        textToSpeech?.stop()
        textToSpeech?.shutdown()
        textToSpeech = null
    }

    /**
     * Builds one spoken string from the alarm: type, what happened, place, optional clarification,
     * requested fleets and other fleets. Each alarm field is lowercased in the default locale, and
     * groups of dots separate the parts.
     */
    private fun getTextToSpeech(alarmWithFleets: AlarmWithFleets) : String {
        val loc = Locale.getDefault()
        val clarification = alarmWithFleets.alarm.clarification
        // The clarification sentence appears only for non-empty text, unlike the alarm fields
        // below, where a null value is read out as null.
        val clarificationText =
            if(!clarification.isNullOrEmpty())
            "Vysvětlení: ${clarification.toLowerCase(loc)}. "
        else
            ""
        // A fleet is named by its nickname when one is set, else by its name: an empty nickname
        // with name A plus nickname B gives A, B. With no unit fleets the requested list is empty.
        val fleetText = alarmWithFleets.unitFleet.map {
            if(it.fleetNickName.isNullOrEmpty())
                it.fleetName
            else
            it.fleetNickName
        }.joinToString(separator = ", ")
        // Other fleets are always named by fleetName, never by nickname; an empty list switches to
        // the sentence saying no other equipment will attend.
        var otherFleetText =
            if(alarmWithFleets.otherFleet.isNotEmpty())
                "Dále bude přítomna ${alarmWithFleets.otherFleet.map{it.fleetName}.joinToString(", ")}. . ."
            else
                "Další technika nebude přítomna. . ."
        return "Byl vyhlášen poplach! ${alarmWithFleets.alarm.eventType?.toLowerCase(loc)}. . ." +
                "${alarmWithFleets.alarm.whatHappened?.toLowerCase(loc)}. . ." +
                "Místo události je ${alarmWithFleets.alarm.city?.toLowerCase(loc)} ${
                    alarmWithFleets.alarm.citySector?.toLowerCase(loc)
                } ${alarmWithFleets.alarm.street?.toLowerCase(loc)} ${alarmWithFleets.alarm.num1?.toLowerCase(
                    loc
                )}. . ." +
                clarificationText +
                "Na místě požadují $fleetText. . ." +
                otherFleetText
    }

    override fun onDestroy() {
        // Stops speech and frees the engine when the fragment goes away; binding still holds the
        // old view here because the field is never cleared.
        stopSpeaking()
        super.onDestroy()
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads everything from the shared view model.
         */
        fun newInstance() =
            AlarmDetailFragment()

        /**
         * Request code that pairs the play button's startActivityForResult with the check in
         * onActivityResult.
         */
        private const val MY_DATA_CHECK_CODE = 8
    }
}
