/*
 * Callback that receives a custom review question and a callback taking an Integer and a String.
 */
package app.ui.adapter;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ReviewAnswerListener {
   void onAnswer(CustomReviewQuestion question, Function2<? super Integer, ? super String, Unit> callback);
}
