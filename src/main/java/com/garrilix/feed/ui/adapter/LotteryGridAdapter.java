/*
 * Grid adapter that draws one item_nine_lottery_grid cell per LotteryData. Each cell shows the
 * item's selection state on its background and a flag image only for the "money" type, and loads
 * the item's image through GlideImageLoader's gray loader. The list is stored as passed, so the
 * grid reflects later changes to it once the adapter is notified.
 */
package com.garrilix.feed.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.garrilix.common.bean.LotteryData;
import com.garrilix.feed.R;
import com.garrilix.feed.databinding.ItemNineLotteryGridBinding;

import java.util.List;

import unnamed.GlideImageLoader;

public class LotteryGridAdapter extends BaseAdapter {

    private List<LotteryData> lotteryList;
    private Context context;

    public LotteryGridAdapter(Context context, List<LotteryData> lotteryList) {
        this.context = context;
        this.lotteryList = lotteryList;
    }

    @Override
    public int getCount() {
        // The count tracks the stored list directly, so a null list throws here.
        return lotteryList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as is, and every field below is set again so no state leaks
        // from the previous position.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_nine_lottery_grid, null);
        }

        ItemNineLotteryGridBinding itemNineLotteryGridBinding = DataBindingUtil.bind(convertView);

        LotteryData lotteryData = lotteryList.get(position);

        // Selected state is what the background reacts to, for example a selector drawable, and it
        // comes straight from LotteryData.isSelect().
        itemNineLotteryGridBinding.itemContentBackground.setSelected(lotteryData.isSelect());

        // Only the exact type "money" shows the flag; any other value, including null, hides it.
        itemNineLotteryGridBinding.flagImage.setVisibility("money".equals(lotteryData.getType()) ? View.VISIBLE : View.GONE);

        GlideImageLoader.INSTANCE.loadWithGray(context, lotteryData.getUrl(), itemNineLotteryGridBinding.centerImage);

        return convertView;
    }
}
