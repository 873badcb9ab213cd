/*
 * Reports a radio-group selection for one review question. When the checked button changes, it
 * finds that button inside the group and passes the question id and the button's label to the
 * callback.
 */
package app.ui.adapter;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import kotlin.jvm.functions.Function2;

public final class AnswerChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final Function2 updateAnswersCallback;
    public final CustomReviewQuestion question;

    public AnswerChangeListener(Function2 updateAnswersCallback, CustomReviewQuestion question) {
        this.updateAnswersCallback = updateAnswersCallback;
        this.question = question;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        Function2 updateAnswersCallback = this.updateAnswersCallback;
        CustomReviewQuestion question = this.question;
        // The checked id is looked up within the group itself, so the label sent is the visible
        // text of the newly selected button.
        RadioButton selectedButton = (RadioButton)group.findViewById(checkedId);
        updateAnswersCallback.invoke(question.getId(), selectedButton.getText().toString());
    }
}
