/*
 * Supplies the intro slider pages. Each page is one inflated row layout showing the title,
 * description and image at the page's index in three parallel arrays. The pager calls
 * instantiateItem to build and attach a page and destroyItem to detach it, and the page view
 * itself serves as the page key.
 */
package com.welnevan.pickupcarriders.view.introtohomepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welnevan.pickupcarriders.R;

public class IntroPagerAdapter extends PagerAdapter {

    Context context;
    /**
     * Parallel to list_title. It and images need at least as many entries as list_title, since
     * getCount reads only that array's length.
     */
    String list_title[];
    String list_desc[];
    int images[];

    /**
     * Rebound on every instantiateItem call, so these point at the most recently built page only.
     */
    @BindView(R.id.tvIntroTitle)
    TextView tvIntroTitle;
    @BindView(R.id.tvIntroDescription)
    TextView tvIntroDescription;
    @BindView(R.id.ivIntroImage)
    ImageView ivIntroImage;

    public IntroPagerAdapter(Context context, String list_title[], String list_desc[], int[] images) {
        this.context = context;
        this.list_title = list_title;
        this.list_desc = list_desc;
        this.images = images;
    }

    @Override
    public int getCount() {
        return list_title.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.listrow_intro_slider, null);
        ButterKnife.bind(this, view);
        // Concatenation with an empty string turns a null entry into the text "null".
        tvIntroTitle.setText("" + list_title[position]);
        tvIntroDescription.setText("" + list_desc[position]);
        ivIntroImage.setImageResource(images[position]);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
