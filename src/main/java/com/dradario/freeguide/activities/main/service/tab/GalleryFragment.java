package com.dradario.freeguide.activities.main.service.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dradario.freeguide.R;
import com.dradario.freeguide.databinding.FragmentImageDetailBinding;
import com.squareup.picasso.Picasso;

/**
 * One page of an image pager: a zoomable picture given either as a URL (the service area photos)
 * or as a drawable resource (the intro pages).
 */
public class GalleryFragment extends Fragment {
    /**
     * Exactly one of the two keys is set, by the matching newInstance.
     */
    private static final String IMAGE_URL = "image_url";
    private static final String IMAGE_RES = "image_res";

    /**
     * The arguments survive recreation of the fragment. It must be made through newInstance,
     * because requireArguments throws when there are none.
     */
    public static GalleryFragment newInstance(String imageUrl) {
        Bundle args = new Bundle();
        args.putString(IMAGE_URL, imageUrl);
        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static GalleryFragment newInstance(int imageRes) {
        Bundle args = new Bundle();
        args.putInt(IMAGE_RES, imageRes);
        GalleryFragment fragment = new GalleryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentImageDetailBinding binding = FragmentImageDetailBinding.inflate(inflater, container, false);
        Bundle args = requireArguments();
        String url = args.getString(IMAGE_URL);
        // A URL that fails to load, or an empty one, shows the placeholder picture.
        if (args.containsKey(IMAGE_RES))
            binding.imageView.setImageResource(args.getInt(IMAGE_RES));
        else if (url != null && !url.isEmpty())
            Picasso.get().load(url).error(R.mipmap.img_sub).into(binding.imageView);
        else
            binding.imageView.setImageResource(R.mipmap.img_sub);
        return binding.getRoot();
    }
}
