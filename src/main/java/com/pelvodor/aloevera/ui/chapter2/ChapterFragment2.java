/*
 * Builds the second chapter screen. It inflates its own layout, sets the title, and fills seven
 * paragraph TextViews from string resources, each at the same text size and gravity-based
 * alignment. Six of the paragraphs have an image, which Glide loads asynchronously from a remote
 * address into the matching ImageView. The seventh paragraph is text only. Apart from the layout,
 * string resources, paragraph count and image sources, the steps mirror the first chapter
 * fragment, so changes to text styling must be made in both.
 */
package com.pelvodor.aloevera.ui.chapter2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.pelvodor.aloevera.R;

public class ChapterFragment2 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container.
        View root = inflater.inflate(R.layout.fragment_chapter_2, container, false);

        TextView title_view = root.findViewById(R.id.title_2);
        title_view.setText(getResources().getString(R.string.title_2));

        // Paragraph 1 items
        ImageView id_img_1 = root.findViewById(R.id.imageView_1);
        // The view IDs match those used by the first chapter. This is safe because the lookup is
        // scoped to this fragment's own inflated root.
        TextView id_tv_1 = root.findViewById(R.id.info_tv_1);
        // The float overload of setTextSize is in scaled pixels, so 20 scales with the user's
        // font-size preference.
        id_tv_1.setTextSize(20f);
        // Alignment is taken from the view's gravity in the layout, not set directly here.
        id_tv_1.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        id_tv_1.setText(getResources().getString(R.string.p2_info_1));

        // Paragraph 2 items
        ImageView id_img_2 = root.findViewById(R.id.imageView_2);
        TextView id_tv_2 = root.findViewById(R.id.info_tv_2);
        id_tv_2.setTextSize(20f);
        id_tv_2.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        id_tv_2.setText(getResources().getString(R.string.p2_info_2));

        // Paragraph 3 items
        ImageView id_img_3 = root.findViewById(R.id.imageView_3);
        TextView id_tv_3 = root.findViewById(R.id.info_tv_3);
        id_tv_3.setTextSize(20f);
        id_tv_3.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        id_tv_3.setText(getResources().getString(R.string.p2_info_3));

        // Paragraph 4 items
        ImageView id_img_4 = root.findViewById(R.id.imageView_4);
        TextView id_tv_4 = root.findViewById(R.id.info_tv_4);
        id_tv_4.setTextSize(20f);
        id_tv_4.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        id_tv_4.setText(getResources().getString(R.string.p2_info_4));

        // Paragraph 5 items
        ImageView id_img_5 = root.findViewById(R.id.imageView_5);
        // Each lookup needs its ID in fragment_chapter_2, or the setter on the next line throws a
        // NullPointerException.
        TextView id_tv_5 = root.findViewById(R.id.info_tv_5);
        id_tv_5.setTextSize(20f);
        id_tv_5.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        id_tv_5.setText(getResources().getString(R.string.p2_info_5));

        // Paragraph 6 items
        ImageView id_img_6 = root.findViewById(R.id.imageView_6);
        TextView id_tv_6 = root.findViewById(R.id.info_tv_6);
        id_tv_6.setTextSize(20f);
        id_tv_6.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        id_tv_6.setText(getResources().getString(R.string.p2_info_6));

        // Paragraph 7 items
        TextView id_tv_7 = root.findViewById(R.id.info_tv_7);
        // This paragraph has no ImageView lookup and no Glide request. Adding an image needs both
        // a view in the layout and a load call below.
        id_tv_7.setTextSize(20f);
        id_tv_7.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
        id_tv_7.setText(getResources().getString(R.string.p2_info_7));

        // Using Glide to load the images
        Glide.with(this).load("https://www.wikihow.com/images/thumb/5/58/Care-for-Your-Aloe-Vera-Plant-Step-4-Version-2.jpg/aid1450988-v4-728px-Care-for-Your-Aloe-Vera-Plant-Step-4-Version-2.jpg").into(id_img_1);
        // Each Glide.with(this) request follows the fragment's lifecycle and fills its view when
        // the download finishes, after onCreateView has returned.
        Glide.with(this).load("https://www.wikihow.com/images/thumb/8/86/Care-for-Your-Aloe-Vera-Plant-Step-5.jpg/aid1450988-v4-728px-Care-for-Your-Aloe-Vera-Plant-Step-5.jpg").into(id_img_2);
        Glide.with(this).load("https://www.wikihow.com/images/thumb/e/e5/Care-for-Your-Aloe-Vera-Plant-Step-6.jpg/aid1450988-v4-728px-Care-for-Your-Aloe-Vera-Plant-Step-6.jpg").into(id_img_3);
        Glide.with(this).load("https://www.wikihow.com/images/thumb/6/60/Care-for-Your-Aloe-Vera-Plant-Step-7.jpg/aid1450988-v4-728px-Care-for-Your-Aloe-Vera-Plant-Step-7.jpg").into(id_img_4);
        Glide.with(this).load("https://www.wikihow.com/images/thumb/5/5f/Care-for-Your-Aloe-Vera-Plant-Step-8.jpg/aid1450988-v4-728px-Care-for-Your-Aloe-Vera-Plant-Step-8.jpg").into(id_img_5);
        Glide.with(this).load("https://www.wikihow.com/images/thumb/a/aa/Care-for-Your-Aloe-Vera-Plant-Step-9.jpg/aid1450988-v4-728px-Care-for-Your-Aloe-Vera-Plant-Step-9.jpg").into(id_img_6);

        // Only the text is populated at this point. The six images appear as their loads complete.
        return root;
    }

}
