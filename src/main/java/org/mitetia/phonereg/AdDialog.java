/*
 * Dialog fragment that pages through popup ads starting at startIndex. Each ad gets one
 * non-clickable radio dot, and the checked dot follows the pager. The ads array and start index
 * live only in fields set by newInstance. A recreated dialog would have neither, so onCreate
 * dismisses it.
 */
package org.mitetia.phonereg;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import org.mitetia.phonereg.dataclass.CADpopup;
import org.mitetia.phonereg.databinding.LayoutAdPopupBinding;

/**
 * 彈跳廣告視窗：由 startIndex 那一則開始分頁顯示廣告圖片，下方圓點標示目前頁，關閉鈕關閉視窗。
 */
public class AdDialog extends DialogFragment {
    public static final String TAG_NAME = "AdDialog";

    /**
     * Defaults to empty, so a dialog built with the no-arg constructor shows no pages and no dots.
     */
    private CADpopup[] ads = new CADpopup[0];
    private int startIndex;

    public AdDialog() {
    }

    public static AdDialog newInstance(Context context, CADpopup[] ads, int startIndex) {
        AdDialog dialog = new AdDialog();
        dialog.ads = ads;
        dialog.startIndex = startIndex;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.style_AD_dialog);
        // 重建後已無廣告資料，不再顯示
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final LayoutAdPopupBinding binding = LayoutAdPopupBinding.inflate(inflater, container, false);
        // The adapter rotates the array by startIndex, so dot i marks pager page i, not ad i.
        binding.adViewpager.setAdapter(new AdPagerAdapter(getContext(), ads, this, startIndex));
        for (int i = 0; i < ads.length; i++) {
            RadioButton dot = new RadioButton(getContext());
            dot.setId(View.generateViewId());
            dot.setClickable(false);
            dot.setButtonDrawable(R.drawable.dots);
            binding.adRadioG.addView(dot);
        }
        // With a single ad the dot is still added and checked, only hidden.
        binding.adRadioG.setVisibility(ads.length > 1 ? View.VISIBLE : View.GONE);
        if (ads.length > 0) {
            // Checks the first dot to match page 0, because onPageSelected fires only on later
            // page changes.
            binding.adRadioG.check(binding.adRadioG.getChildAt(0).getId());
        }
        binding.adViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                binding.adRadioG.check(binding.adRadioG.getChildAt(position).getId());
            }
        });
        binding.adClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
