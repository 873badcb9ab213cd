/*
 * Shows review questions in a RecyclerView, one row per question, with a text-entry, scale-rating
 * or option-select layout chosen from each question's kind. getItemViewType maps the kind to a
 * view-type number, and onCreateViewHolder turns that number back into an inflated layout wrapped
 * in a CustomReviewViewHolder. onBindViewHolder then hands the question at that position, together
 * with the shared onAnswer callback, to the holder. The question list and the callback are fixed
 * at construction and shared by every row.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import caltanor.fgl.com.saovicente.databinding.ReviewQuestionItemBinding;
import com.caltanor.core.enums.CustomReviewQuestionKind;
import com.caltanor.core.model.customreviews.CustomReviewQuestion;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import caltanor.fgl.com.saovicente.R;

import per.wsj.library.AndRatingBar;

import unnamed.RatingType;
import unnamed.TextType;

public final class CustomReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callback handed to every bound holder; it takes an Integer and a String, and the adapter
     * itself never invokes it.
     */
    public final Function2<Integer, String, Unit> onAnswer;
    /**
     * Read by position: its size is the row count, and the positions given to the other methods
     * index straight into it.
     */
    public final List<CustomReviewQuestion> questions;

    /**
     * Only the question list is null-checked; the callback is stored as given, with its wildcard
     * type narrowed by the cast.
     */
    public CustomReviewAdapter(List<CustomReviewQuestion> customReviewQuestions, Function2<? super Integer, ? super String, Unit> onAnswer) {
        Intrinsics.checkNotNullParameter(customReviewQuestions, "customReviewQuestions");
        this.questions = customReviewQuestions;
        this.onAnswer = (Function2<Integer, String, Unit>) onAnswer;
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }

    @Override
    public int getItemViewType(int i) {
        CustomReviewQuestionKind kind = this.questions.get(i).getKind();
        int viewType = 2;
        switch (kind) {
            case OPTIONS_SELECT:
                break;
            case TEXT:
                viewType = 0;
                break;
            case SCALE:
                viewType = 1;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return viewType;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only holders that implement ReviewAnswerListener receive the question and the callback;
        // any other holder is left as it was created.
        if (holder instanceof ReviewAnswerListener) {
            ((ReviewAnswerListener) holder).onAnswer(this.questions.get(position), this.onAnswer);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 2 (OPTIONS_SELECT) inflates the option layout. Each required child is looked up in
        // turn, and i2 is set before each lookup, so a missing view is reported by its own ID. For
        // example, a layout without radio_group fails with that resource name after
        // question_text_view was found.
        if (viewType == 2) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.options_select_rating_view_pager_item, parent, false);
            int i2 = R.id.question_text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
            if (textView != null) {
                i2 = R.id.radio_group;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(inflate, i2);
                if (radioGroup != null) {
                    i2 = R.id.subtitle_text_view;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                    if (textView2 != null) {
                        i2 = R.id.title_text_view;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                        if (textView3 != null) {
                            return new CustomReviewViewHolder(new ReviewQuestionItemBinding((ConstraintLayout) inflate, textView, radioGroup, textView2, textView3));
                        }
                    }
                }
            }
            String resourceName = inflate.getResources().getResourceName(i2);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Type 0 (TEXT) runs the same lookup chain on the text layout, which has an EditText for
        // the answer.
        if (viewType == 0) {
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.text_rating_view_pager_item, parent, false);
            int i3 = R.id.order_number_text_view;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
            if (textView4 != null) {
                i3 = R.id.question_text_view;
                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                if (textView5 != null) {
                    i3 = R.id.rate_edit_text;
                    EditText editText = (EditText) ViewBindings.findChildViewById(inflate2, i3);
                    if (editText != null) {
                        i3 = R.id.title_text_view;
                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate2, i3);
                        if (textView6 != null) {
                            return new CustomReviewViewHolder(new ReviewQuestionItemBinding((ConstraintLayout) inflate2, textView4, textView5, editText, textView6), (TextType) null);
                        }
                    }
                }
            }
            String resourceName2 = inflate2.getResources().getResourceName(i3);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
        }
        // Every other type reaches here. Besides 0 and 2, getItemViewType only produces 1 (SCALE),
        // so this builds the scale layout with its AndRatingBar.
        View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.scale_rating_view_pager_item, parent, false);
        int i4 = R.id.order_number_text_view;
        TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate3, i4);
        if (textView7 != null) {
            i4 = R.id.question_text_view;
            TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate3, i4);
            if (textView8 != null) {
                i4 = R.id.rating_bar;
                AndRatingBar andRatingBar = (AndRatingBar) ViewBindings.findChildViewById(inflate3, i4);
                if (andRatingBar != null) {
                    i4 = R.id.title_text_view;
                    TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate3, i4);
                    if (textView9 != null) {
                        return new CustomReviewViewHolder(new ReviewQuestionItemBinding((ConstraintLayout) inflate3, textView7, textView8, andRatingBar, textView9), (RatingType) null);
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; i4 still holds that view's ID.
        String resourceName3 = inflate3.getResources().getResourceName(i4);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
    }
}
