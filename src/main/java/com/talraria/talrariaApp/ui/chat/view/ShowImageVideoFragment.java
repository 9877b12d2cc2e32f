/*
 * Shows one media item whose path comes from the navigation arguments. onCreate reads the path,
 * onCreateView inflates the binding once and keeps it, and onViewCreated then decides between
 * video and image. A path containing "Videos" or "mp4" makes the video view visible and plays it
 * with playback controls. Any other path, including the empty default, hides the video view and
 * loads the path as a cropped image through the image loader from the base fragment.
 */
package com.talraria.talrariaApp.ui.chat.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

import app.chat.ShowImageVideoFragmentArgs;
import app.common.ImageLoader;
import app.databinding.ShowImageVideoBinding;
import app.support.BaseFragment;

import kotlin.text.StringsKt;

/**
 * Fragment class is used for showing an image or playing a video from the given path
 */

public final class ShowImageVideoFragment extends BaseFragment {

    private ShowImageVideoBinding binding;
    /**
     * Starts as an empty string, which contains neither marker, so before onCreate runs the path
     * would be treated as an image.
     */
    private String mediaPath = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when the fragment was created without an
        // arguments bundle.
        mediaPath = ShowImageVideoFragmentArgs.fromBundle(requireArguments()).getPath();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated only once and kept in the field, so a later onCreateView returns
        // the root of that same binding instead of inflating a new one.
        if (this.binding == null) {
            this.binding = ShowImageVideoBinding.inflate(inflater, container, false);
        }
        ViewDataBinding binding = this.binding;
        return binding == null ? null : binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupMedia();
    }

    // Paths containing "Videos" or "mp4" are played as video, anything else is loaded as an image
    private final void setupMedia() {
        // Matching is case-sensitive because ignoreCase is false. For example, "/x/Videos/a.jpg"
        // is played as video because it contains "Videos", while "clip.MP4" is loaded as an image.
        if ((this.mediaPath == null || !StringsKt.contains(this.mediaPath, "Videos", false))
                && (this.mediaPath == null || !StringsKt.contains(this.mediaPath, "mp4", false))) {
            ShowImageVideoBinding hiddenVideoBinding = this.binding;
            VideoView videoView = hiddenVideoBinding == null ? null : hiddenVideoBinding.videoView;
            if (videoView != null) {
                videoView.setVisibility(View.GONE);
            }
            ImageLoader imageLoadUtils = getImageLoadUtils();
            String path = this.mediaPath;
            ShowImageVideoBinding imageBinding = this.binding;
            // If the binding is null, a null target view is passed to the loader.
            imageLoadUtils.loadCroppedImage(path, imageBinding == null ? null : imageBinding.imageView);
            return;
        }
        ShowImageVideoBinding videoBinding = this.binding;
        VideoView shownVideoView = videoBinding == null ? null : videoBinding.videoView;
        if (shownVideoView != null) {
            shownVideoView.setVisibility(View.VISIBLE);
        }
        playVideo(this.mediaPath);
    }

    private final void playVideo(String url) {
        // requireContext throws if the fragment is not attached, so this must run while the view
        // exists.
        MediaController mediaController = new MediaController(requireContext());
        ShowImageVideoBinding anchorBinding = this.binding;
        // Anchoring to the video view places the play, pause and seek controls over the video.
        mediaController.setAnchorView(anchorBinding == null ? null : anchorBinding.videoView);
        ShowImageVideoBinding controllerBinding = this.binding;
        VideoView controllerTarget = controllerBinding == null ? null : controllerBinding.videoView;
        if (controllerTarget != null) {
            controllerTarget.setMediaController(mediaController);
        }
        ShowImageVideoBinding pathBinding = this.binding;
        VideoView pathTarget = pathBinding == null ? null : pathBinding.videoView;
        if (pathTarget != null) {
            // Each VideoView step below reads the binding again and is skipped when the binding or
            // its video view is null.
            pathTarget.setVideoPath(url);
        }
        ShowImageVideoBinding focusBinding = this.binding;
        VideoView focusTarget = focusBinding == null ? null : focusBinding.videoView;
        if (focusTarget != null) {
            focusTarget.requestFocus();
        }
        ShowImageVideoBinding startBinding = this.binding;
        VideoView startTarget = startBinding == null ? null : startBinding.videoView;
        if (startTarget != null) {
            startTarget.start();
        }
        ShowImageVideoBinding seekBinding = this.binding;
        VideoView seekTarget = seekBinding != null ? seekBinding.videoView : null;
        if (seekTarget != null) {
            // Seeks to the 1 ms position right after starting playback.
            seekTarget.seekTo(1);
        }
    }
}
