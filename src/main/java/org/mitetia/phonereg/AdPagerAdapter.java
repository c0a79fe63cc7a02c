/*
 * PagerAdapter over the ad array rotated by startIndex: page p shows ad (startIndex + p) mod
 * length. Each page loads its image with Glide and opens its link on tap. Each page's view is its
 * own key object, which isViewFromObject compares by identity and destroyItem removes.
 */
package org.mitetia.phonereg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import org.mitetia.phonereg.dataclass.CADpopup;
import org.mitetia.phonereg.databinding.LayoutAdImageBinding;

/**
 * 廣告圖片的分頁：第一頁是 startIndex 那一則，依序輪下去；點圖片開啟廣告連結（並關閉所在的對話框）。
 */
public class AdPagerAdapter extends PagerAdapter {
    private final Context context;
    private final CADpopup[] ads;
    private final AdDialog dialog;
    private final int startIndex;

    public AdPagerAdapter(Context context, CADpopup[] ads, AdDialog dialog, int startIndex) {
        this.context = context;
        // A null array becomes empty, so getCount returns 0 and the pager creates no pages.
        this.ads = ads == null ? new CADpopup[0] : ads;
        this.dialog = dialog;
        this.startIndex = startIndex;
    }

    public CADpopup getAd(int position) {
        // Example: with 3 ads and startIndex 2, positions 0, 1, 2 give ads 2, 0, 1. A startIndex
        // of 3 or more also wraps around.
        return ads[(startIndex + position) % ads.length];
    }

    @Override
    public int getCount() {
        return ads.length;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final CADpopup ad = getAd(position);
        LayoutAdImageBinding binding = LayoutAdImageBinding.inflate(LayoutInflater.from(context), container, false);
        Glide.with(context).load(ad.imageUrl).into(binding.imageAdPopup);
        binding.imageAdPopup.setContentDescription(ad.navigateUrltitle);
        binding.imageAdPopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An ad without a link ignores taps and leaves the dialog open.
                if (ad.navigateUrl == null || ad.navigateUrl.isEmpty()) {
                    return;
                }
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(ad.navigateUrl)));
                // With a null dialog, the link still opens and only the dismiss is skipped.
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
