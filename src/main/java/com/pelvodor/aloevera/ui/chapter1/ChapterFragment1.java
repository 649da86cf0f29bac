/*
 * Builds the first chapter screen. It inflates a layout, fills the title and four paragraph
 * TextViews from string resources with the same size and alignment, and then starts Glide requests
 * that load four remote images into the paired ImageViews. The text is in place when the view is
 * returned. The images arrive asynchronously afterwards.
 */
package com.pelvodor.aloevera.ui.chapter1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.pelvodor.aloevera.R;

public class ChapterFragment1 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View root = inflater.inflate(R.layout.fragment_chapter_1, container, false);

        TextView title_view = root.findViewById(R.id.title_1);
        // Every findViewById here searches only this inflated layout, so each ID must exist in
        // fragment_chapter_1 or the following setter throws a NullPointerException.
        title_view.setText(getResources().getString(R.string.title_1));

        // Paragraph 1 items
        ImageView id_img_1 = root.findViewById(R.id.imageView_1);
        TextView id_tv_1 = root.findViewById(R.id.info_tv_1);
        // The float overload of setTextSize uses scaled pixels, so 20 follows the user's font-size
        // setting.
        id_tv_1.setTextSize(20f);
        // TEXT_ALIGNMENT_GRAVITY aligns the text by the view's gravity as defined in the layout.
        id_tv_1.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        id_tv_1.setText(getResources().getString(R.string.p1_info_1));

        // Paragraph 2 items
        ImageView id_img_2 = root.findViewById(R.id.imageView_2);
        TextView id_tv_2 = root.findViewById(R.id.info_tv_2);
        id_tv_2.setTextSize(20f);
        id_tv_2.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        id_tv_2.setText(getResources().getString(R.string.p1_info_2));

        // Paragraph 3 items
        ImageView id_img_3 = root.findViewById(R.id.imageView_3);
        TextView id_tv_3 = root.findViewById(R.id.info_tv_3);
        id_tv_3.setTextSize(20f);
        id_tv_3.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        id_tv_3.setText(getResources().getString(R.string.p1_info_3));

        // Paragraph 4 items
        ImageView id_img_4 = root.findViewById(R.id.imageView_4);
        TextView id_tv_4 = root.findViewById(R.id.info_tv_4);
        id_tv_4.setTextSize(20f);
        id_tv_4.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        id_tv_4.setText(getResources().getString(R.string.p1_info_4));

        // Using Glide to load the images
        Glide.with(this).load("https://www.wikihow.com/images/thumb/e/e0/Care-for-Your-Aloe-Vera-Plant-Step-1-Version-2.jpg/aid1450988-v4-728px-Care-for-Your-Aloe-Vera-Plant-Step-1-Version-2.jpg").into(id_img_1);
        // Glide.with(this) binds each request to this fragment's lifecycle, so loads pause or
        // cancel with the fragment instead of outliving it.
        Glide.with(this).load("https://www.wikihow.com/images/thumb/7/7a/Care-for-Your-Aloe-Vera-Plant-Step-2-Version-2.jpg/aid1450988-v4-728px-Care-for-Your-Aloe-Vera-Plant-Step-2-Version-2.jpg").into(id_img_2);
        Glide.with(this).load("https://www.wikihow.com/images/thumb/f/fa/Care-for-Your-Aloe-Vera-Plant-Step-3-Version-2.jpg/aid1450988-v4-728px-Care-for-Your-Aloe-Vera-Plant-Step-3-Version-2.jpg").into(id_img_3);
        Glide.with(this).load("https://www.wikihow.com/images/thumb/1/18/Plant-a-Gardenia-Step-13-Version-2.jpg/aid1450988-v4-728px-Plant-a-Gardenia-Step-13-Version-2.jpg").into(id_img_4);

        // The view is returned immediately. The images fill in when their downloads complete.
        return root;

    }
}
