/*
 * Drives the voice search button of the products search screen from speech recognizer events. When
 * speech begins the button shows a listening label and recording icon, and when it ends it returns
 * to its normal label and microphone icon; isRecording follows the same two states. When results
 * arrive, the top recognized phrase replaces the search field's text. The remaining callbacks do
 * nothing.
 */
package app.callbacks2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.widget.Button;
import android.widget.EditText;

import caltanor.fgl.com.saovicente.databinding.ProductsSearchActivityBinding;
import com.caltanor.core.activities.ProductsSearchActivity;

import java.util.ArrayList;

import caltanor.fgl.com.saovicente.R;

public final class VoiceSearchListener implements RecognitionListener {
   public final ProductsSearchActivity activity;

   public VoiceSearchListener(ProductsSearchActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onBeginningOfSpeech() {
      ProductsSearchActivity activity = this.activity;
      // isRecording is set before the binding check, so it changes even if the branch below then
      // throws.
      activity.isRecording = true;
      ProductsSearchActivityBinding binding = activity.binding;
      if (binding == null) {
         b8.e_2.o("binding");
         throw null;
      }

      ((Button) binding.voiceSearchButton).setText("Escutando...");
      Context context = this.activity;
      // getDrawable with only an id styles the icon with the activity's current theme.
      Drawable drawable = context.getDrawable(R.drawable.ic_recordaudio);
      ProductsSearchActivityBinding currentBinding = this.activity.binding;
      if (currentBinding == null) {
         b8.e_2.o("binding");
         throw null;
      }

      ((Button) currentBinding.voiceSearchButton).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
   }

   @Override
   public void onBufferReceived(byte[] buffer) {
   }

   @Override
   public void onEndOfSpeech() {
      ProductsSearchActivity activity = this.activity;
      // Cleared as soon as speech ends, before any results have arrived.
      activity.isRecording = false;
      ProductsSearchActivityBinding binding = activity.binding;
      if (binding == null) {
         b8.e_2.o("binding");
         throw null;
      }

      ((Button) binding.voiceSearchButton).setText("Busca por voz");
      Context context = this.activity;
      Drawable drawable = context.getDrawable(R.drawable.ic_mic);
      ProductsSearchActivityBinding currentBinding = this.activity.binding;
      if (currentBinding == null) {
         b8.e_2.o("binding");
         throw null;
      }

      ((Button) currentBinding.voiceSearchButton).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
   }

   @Override
   public void onError(int error) {
   }

   @Override
   public void onEvent(int eventType, Bundle params) {
   }

   @Override
   public void onPartialResults(Bundle partialResults) {
   }

   @Override
   public void onReadyForSpeech(Bundle params) {
   }

   @Override
   public void onResults(Bundle results) {
      if (results != null) {
         // results_recognition is the key SpeechRecognizer uses for its list of hypotheses,
         // ordered best first.
         ArrayList<String> matches = results.getStringArrayList("results_recognition");
         if (matches != null) {
            ProductsSearchActivityBinding binding = activity.binding;
            if (binding == null) {
               b8.e_2.o("binding");
               throw null;
            }

            ((EditText) binding.searchEditText).setText(matches.get(0));
         }
      }
   }

   @Override
   public void onRmsChanged(float rmsdB) {
   }
}
