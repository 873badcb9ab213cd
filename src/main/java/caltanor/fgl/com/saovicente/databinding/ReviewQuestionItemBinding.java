/*
 * Puts one review question's views in a single type so that one holder can serve the options, free
 * text and scale layouts. Which view each field holds depends entirely on the constructor used.
 * Nothing here inflates or looks views up, so the caller must find the views and pick the matching
 * overload.
 */
package caltanor.fgl.com.saovicente.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import per.wsj.library.AndRatingBar;

/**
 * Views of one question of a custom review. The three question layouts share this class, so one
 * view holder serves them all: titleView, contentView and inputView hold the first three views in
 * the order the constructors take them, and headerView the layout's title.
 * Options (options_select_rating_view_pager_item): question, radio group, subtitle.
 * Free text (text_rating_view_pager_item): order number, question, edit text.
 * Scale (scale_rating_view_pager_item): order number, question, rating bar.
 */
public final class ReviewQuestionItemBinding {
    public final ConstraintLayout root;
    public final TextView titleView;
    public final View contentView;
    public final View inputView;
    public final TextView headerView;

    /**
     * This overload is chosen because the third argument is a RadioGroup. inputView then holds a
     * plain TextView rather than an input widget, so code that casts inputView must know which
     * layout the binding came from.
     */
    public ReviewQuestionItemBinding(ConstraintLayout root, TextView questionTextView, RadioGroup radioGroup,
            TextView subtitleTextView, TextView titleTextView) {
        this.root = root;
        this.titleView = questionTextView;
        this.contentView = radioGroup;
        this.inputView = subtitleTextView;
        this.headerView = titleTextView;
    }

    /**
     * Here titleView holds the order number and contentView the question. This is the reverse of
     * the options overload, where the question sits in titleView.
     */
    public ReviewQuestionItemBinding(ConstraintLayout root, TextView orderNumberTextView, TextView questionTextView,
            EditText rateEditText, TextView titleTextView) {
        this.root = root;
        this.titleView = orderNumberTextView;
        this.contentView = questionTextView;
        this.inputView = rateEditText;
        this.headerView = titleTextView;
    }

    public ReviewQuestionItemBinding(ConstraintLayout root, TextView orderNumberTextView, TextView questionTextView,
            AndRatingBar ratingBar, TextView titleTextView) {
        this.root = root;
        this.titleView = orderNumberTextView;
        this.contentView = questionTextView;
        this.inputView = ratingBar;
        this.headerView = titleTextView;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
