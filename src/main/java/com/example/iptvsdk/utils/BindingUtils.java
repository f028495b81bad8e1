package com.example.iptvsdk.utils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Binding adapters shared by the SDK's and the apps' layouts.
 */
public class BindingUtils {

    /**
     * Loads url into imageView with Glide. The placeholder shows while loading and stays when the
     * url is null or fails to load. radius rounds the corners, in pixels; 0 keeps them square.
     */
    @BindingAdapter(value = {"imageUrl", "placeholder", "radius"}, requireAll = false)
    public static void loadImage(ImageView imageView, String url, Drawable placeholder, int radius) {
        RequestBuilder<Drawable> request = Glide.with(imageView)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder);
        if (radius > 0) {
            request = request.transform(new RoundedCorners(radius));
        }
        request.into(imageView);
    }
}
