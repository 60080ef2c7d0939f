/*
 * Renders a details page's tiles in a ListView, one row per tile, where the tile's type string
 * decides which of the row's text, image and price views show. setTiles replaces the list, and
 * getCount treats an unset list as empty. getView reuses recycled rows through a ViewHolder kept
 * in the view's tag. It hides every view, then shows only those the type needs: text tiles become
 * HTML, picture tiles load through Glide, and product tiles also show a price.
 */
package org.syleno.fan.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import org.syleno.fan.R;
import org.syleno.fan.base.util.StringUtils;
import org.syleno.fan.model.DetailsEntity;

public class DetailsAdapter extends BaseAdapter {

    private List<DetailsEntity.TilesEntity> tiles;
    private Context context;

    public DetailsAdapter(Context context) {
        this.context = context;
    }

    /**
     * The list is stored as given and nothing is notified here, so the ListView redraws only after
     * notifyDataSetChanged is called.
     */
    public void setTiles(List<DetailsEntity.TilesEntity> tiles) {
        this.tiles = tiles;
    }

    @Override
    public int getCount() {
        return tiles == null ? 0 : tiles.size();
    }

    @Override
    public Object getItem(int position) {
        return tiles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an id names a slot in the list, not a particular tile.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its four views are looked up once; a recycled row gets them
        // back from its tag, which skips repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_details, null);

            holder.titleView = convertView.findViewById(R.id.tv_text);
            holder.imageView = convertView.findViewById(R.id.iv_image);
            holder.priceView = convertView.findViewById(R.id.tv_Price);
            holder.imageLayout = convertView
					.findViewById(R.id.rl_iv_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DetailsEntity.TilesEntity entity = tiles.get(position);
        // Every view is hidden first because a recycled row may still show views from the tile it
        // held before; each case then turns on only its own views.
        holder.titleView.setVisibility(View.GONE);
        holder.imageLayout.setVisibility(View.GONE);
        holder.imageView.setVisibility(View.GONE);
        holder.priceView.setVisibility(View.GONE);
        // The type is matched exactly, and an unknown type falls to default, which leaves the
        // whole row hidden.
        switch (entity.getType()) {
            case "text":
                String source = entity.getText();
                if (source != null && !StringUtils.isEmpty(source)) {
                    // Entity fragments are stripped before HTML parsing. For example,
                    // "a&amp;ldquo;b" becomes "aldquo;b" and then "ab".
                    source = source.replace("&amp;", "");
                    source = source.replace("rdquo;", "");
                    source = source.replace("ldquo;", "");
                    source = source.replace("hellip;", "");
                }
                // A tile without text shows an empty line.
                holder.titleView.setText(source == null ? "" : Html.fromHtml(source));
                holder.titleView.setVisibility(View.VISIBLE);
                break;
            case "pic":
                // Picture tiles show the image and its layout but no title or price; the launcher
                // icon shows until Glide finishes.
                holder.imageView.setVisibility(View.VISIBLE);
                holder.imageLayout.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load("http:" + entity.getPath()).placeholder(R.mipmap.ic_launcher)
                        .crossFade().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);
                break;
            // Product tiles show the image, its layout and a price, but no title.
            case "picItem":
                holder.imageLayout.setVisibility(View.VISIBLE);
                holder.imageView.setVisibility(View.VISIBLE);
                holder.priceView.setVisibility(View.VISIBLE);
                // Some product tiles carry no promotion price: they show none.
                holder.priceView.setText(entity.getPromotionPrice() == null ? "" : "￥" + entity.getPromotionPrice());
                Glide.with(context)
                        .load("http:" + entity.getPath()).centerCrop()
                        .placeholder(R.mipmap.ic_launcher).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.imageView);
                break;
            default:

                break;
        }
        return convertView;
    }

    /**
     * Holds the row's four looked-up views so a recycled row can reach them through its tag.
     */
    class ViewHolder {
        private TextView titleView;
        private ImageView imageView;
        private RelativeLayout imageLayout;
        private TextView priceView;
    }
}
