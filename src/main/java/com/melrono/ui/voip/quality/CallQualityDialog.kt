/*
 * Shows a five-star rating dialog after a call; below five stars it reveals one checkbox per
 * CallQualityProblem, each tagged with that problem's key. On submit, the rating and the checked
 * problems go to the injected provider, which retries failures and only logs them. The Submit
 * button, the Cancel button and a cancel by back press or outside touch each call back into the
 * hosting ActiveCallActivity. The dialog therefore has to be shown from that activity.
 */
package com.melrono.ui.voip.quality

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.melrono.R
import com.melrono.core.MainSchedulers
import com.melrono.databinding.DialogCallQualityBinding
import com.melrono.telephony.quality.CallQualityProblem
import com.melrono.telephony.quality.ICallQualityProvider
import com.melrono.ui.voip.ActiveCallActivity
import dagger.android.support.AndroidSupportInjection
import timber.log.Timber
import java.util.EnumSet
import javax.inject.Inject
import kotlin.math.roundToInt

class CallQualityDialog : DialogFragment() {
    @JvmField
    @Inject
    var callQualityProvider: ICallQualityProvider? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so callQualityProvider is already set when
        // onCreateDialog builds the submit handler.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = context!!
        val binding = DialogCallQualityBinding.inflate(LayoutInflater.from(context))

        // Whole-star steps keep the rounded rating in 0..5.
        binding.rating.numStars = 5
        binding.rating.stepSize = 1.0f
        // The problem list is hidden only at exactly five stars; for example, four stars shows it.
        binding.rating.setOnRatingBarChangeListener { _, rating, _ ->
            binding.problemsContainer.visibility =
                if (rating.roundToInt() == 5) View.GONE else View.VISIBLE
        }

        // One checkbox is added per enum value, in declaration order; its tag carries the key that
        // maps it back on submit.
        for (problem in CallQualityProblem.values()) {
            binding.problemsContainer.addView(
                AppCompatCheckBox(context).apply {
                    setText(
                        when (problem) {
                            // The when has no else, so adding a CallQualityProblem constant will
                            // not compile until it gets a label here.
                            CallQualityProblem.NO_AUDIO_FROM_APP -> R.string.CallQuality_NoAudioFromApp
                            CallQualityProblem.NO_AUDIO_FROM_PSTN -> R.string.CallQuality_NoAudioFromPstn
                            CallQualityProblem.INVALID_CALLER_ID -> R.string.CallQuality_InvalidCallerId
                            CallQualityProblem.VOICE_INTERRUPTION -> R.string.CallQuality_VoiceInterruption
                            CallQualityProblem.ROBOT_VOICE -> R.string.CallQuality_RobotVoice
                        }
                    )
                    tag = problem.key
                },
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // This requires the host context to be an ActiveCallActivity; the cast fails otherwise.
        val onDialogDismissed = {
            (this.context!! as ActiveCallActivity).onCallQualityDialogDismissed()
        }

        val alertDialog = AlertDialog.Builder(context)
            .setView(binding.root)
            .setPositiveButton(R.string.CallQuality_Submit) { _, _ ->
                val rating = binding.rating.rating.roundToInt()
                // Zero stars counts as no rating, so nothing is sent and only dismissal is
                // reported.
                if (rating == 0) {
                    onDialogDismissed()
                    return@setPositiveButton
                }

                // The set stays empty at five stars, so boxes ticked and then hidden by raising
                // the rating are ignored.
                val problems = EnumSet.noneOf(CallQualityProblem::class.java)
                if (rating != 5) {
                    // Check selected problems only if rating is lower than 5 stars
                    for (i in 0 until binding.problemsContainer.childCount) {
                        val checkbox =
                            binding.problemsContainer.getChildAt(i) as AppCompatCheckBox
                        if (checkbox.isChecked) {
                            // The checkbox tag is matched back to its problem by key.
                            problems += CallQualityProblem.values()
                                .firstOrNull { it.key == checkbox.tag }
                        }
                    }
                }

                // retry(3) resubscribes up to three more times, giving at most four attempts;
                // success is ignored and only the final error is logged.
                callQualityProvider!!.sendReport(rating, problems)
                    .retry(3)
                    .observeOn(MainSchedulers.uiScheduler)
                    .subscribe(
                        {
                        },
                        { e -> Timber.e(e, "Failed to send quality report") }
                    ).isDisposed

                // Dismissal is reported right after the send starts, without waiting for it to
                // finish.
                onDialogDismissed()
            }
            .setNegativeButton(R.string.Generic_Cancel) { _, _ ->
                onDialogDismissed()
            }
            .setCancelable(true)
            .create()

        return alertDialog
    }

    /**
     * A cancel by back press or outside touch skips both button handlers, so the activity is
     * notified here too.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (context!! as ActiveCallActivity).onCallQualityDialogDismissed()
    }

    companion object {
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            CallQualityDialog().show(fragmentManager, "dialog")
        }
    }
}
