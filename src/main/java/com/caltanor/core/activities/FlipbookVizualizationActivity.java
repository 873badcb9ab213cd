/*
 * Pages through one leaflet's images with a ViewPager2 and keeps a page counter label in step with
 * the page shown.
 */
package com.caltanor.core.activities;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.model.Flipbook;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.MultiViewAdapter;
import caltanor.fgl.com.saovicente.R;
import caltanor.fgl.com.saovicente.databinding.FlipbookVizualizationActivityBinding;

/** The pages of one leaflet (extra chosen, a Flipbook), one zoomable image per page. */
public final class FlipbookVizualizationActivity extends BaseActivity {
    public FlipbookVizualizationActivityBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FlipbookVizualizationActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Flipbook flipbook = (Flipbook) getIntent().getSerializableExtra("chosen");
        // Without the extra there is nothing to show, so the screen closes.
        if (flipbook == null) {
            finish();
            return;
        }
        setTitle(flipbook.getName());
        // A leaflet with no image list gets an empty one, so the pager and counter still work.
        List<String> images = flipbook.getImages() != null ? flipbook.getImages() : new ArrayList<>();
        binding.viewPager.setAdapter(new MultiViewAdapter(images, 1));
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position counts from 0, so the third of ten pages reads 3 and 10.
                binding.pageTextView.setText(getString(R.string.scr_orders_flipbook_page, position + 1, images.size()));
            }
        });
        // Sets the counter for the first page up front; with no pages the label keeps its layout
        // text.
        if (!images.isEmpty()) {
            binding.pageTextView.setText(getString(R.string.scr_orders_flipbook_page, 1, images.size()));
        }
    }
}
