/*
 * Shows a carousel of seven remote pictures that the user steps through with previous and next
 * buttons. onCreateView binds the views, sets the title text, loads the picture for the current
 * index and attaches two click listeners. Each listener moves the shared image_id field by one,
 * wraps it within 1 to 7 and calls load_image. load_image maps that index to a fixed address and
 * hands it to Glide to fetch into the ImageView, so it must run only after imageView is bound.
 */
package com.pelvodor.aloevera.ui.tools1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.pelvodor.aloevera.R;

public class ToolFragment1 extends Fragment {
    TextView title;
    ImageView imageView;
    Button previous_button, next_button;
    /**
     * 1-based index of the picture on screen; the button handlers keep it within 1 to 7, and as a
     * field it persists between clicks.
     */
    int image_id=1;

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tool_1, container, false);
        title = view.findViewById(R.id.title_tool_1);
        title.setText(getResources().getString(R.string.title_tool_1));

        imageView = view.findViewById(R.id.imageView);

        previous_button = view.findViewById(R.id.button_previous);
        next_button = view.findViewById(R.id.button_next);

        // Loads the picture for the starting index before any click, so the image area is filled
        // on first display.
        load_image();

        previous_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image_id--;
                // Wraps backwards: pressing previous at 1 gives 0, which becomes 7, the last
                // picture.
                if(image_id<=0){
                    image_id=7;
                }
                load_image();
            }
        });

        next_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                image_id++;

                // Wraps forwards: pressing next at 7 gives 8, which becomes 1, the first picture.
                if(image_id>=8){
                    image_id=1;
                }
                load_image();
            }
        });



        return view;
    }

    /**
     * Chooses one fixed address per index and lets Glide load it asynchronously into imageView,
     * with the request tied to this fragment's lifecycle through with(this).
     */
    void load_image(){
        switch(image_id){
            case(1):
                Glide.with(this)
                        .load("https://www.almanac.com/sites/default/files/image_nodes/aloe-vera-white-pot_sunwand24-ss_edit.jpg")
                        .into(imageView);
                break;
            case(2):
                Glide.with(this)
                        .load("https://www.lovethegarden.com/sites/default/files/styles/header_image_xl/public/content/articles/UK_advice-gardening-grow-your-own-aloe-vera-plant-care_header.jpg?itok=_VxM_YO6")
                        .into(imageView);
                break;
            case(3):
                Glide.with(this)
                        .load("https://www.gardeningknowhow.com/wp-content/uploads/2020/11/aloe-vera-plant.jpg")
                        .into(imageView);
                break;
            case(4):
                Glide.with(this)
                        .load("https://media.istockphoto.com/photos/aloe-vera-plant-background-domestic-plant-picture-id1134635103?s=612x612")
                        .into(imageView);
                break;
            case(5):
                Glide.with(this)
                        .load("https://hips.hearstapps.com/hmg-prod.s3.amazonaws.com/images/aloe-vera-plant-1522874831.jpg?crop=1xw:0.7466478475652788xh;center,top&resize=1200:*")
                        .into(imageView);
                break;
            case(6):
                Glide.with(this)
                        .load("https://www.kalliergeia.com/wp-content/uploads/2018/02/Foto-1ou-Arthrou-Aloe-Vera-900x500.jpg")
                        .into(imageView);
                break;
            case(7):
                Glide.with(this)
                        .load("https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcREavESRVnR5rVqpBO4aaUlzh-7OgFx9hjZPg&usqp=CAU")
                        .into(imageView);
                break;

            // Any index outside 1 to 7 falls back to a separate eighth picture.
            default:
                Glide.with(this)
                        .load("https://i.pinimg.com/originals/d0/e8/f4/d0e8f4b45c65e506b7ffc58b6af47a4d.jpg")
                        .into(imageView);

        }
    }


}
