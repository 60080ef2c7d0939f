/*
 * Wraps one article for a list row. The article's name gets a category prefix chosen by labelType,
 * its image loads through Glide, and a click opens DetailsActivity with the article's fields as
 * extras. The constructor and setArticle prefix the name the same way, and setArticle then
 * notifies observers so bound views refresh.
 */
package org.syleno.fan.model2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.syleno.fan.R;
import org.syleno.fan.base.ObservableViewModel;
import org.syleno.fan.model.ArticleListEntity;
import org.syleno.fan.ui.DetailsActivity;

public class ArticleItemViewModel extends ObservableViewModel {

    private ArticleListEntity.VarListEntity article;
    private Context context;

    private int labelType;

    public ArticleItemViewModel(Context context, ArticleListEntity.VarListEntity article, int labelType) {
        this.labelType = labelType;
        // The prefix is written into the article object itself, so each time the same object
        // passes through, it gets one more prefix. labelType 9 gives 【省钱】, 25 gives 【返利】 and any
        // other value 【最新】; type 25 with name "X" becomes "【返利】X".
        if (article != null) {
            String label;
            switch (labelType) {
                case 9:
                    label = "【省钱】";
                    break;
                case 25:
                    label = "【返利】";
                    break;
                default:
                    label = "【最新】";
            }
            article.setName(label + article.getName());
        }

        this.article = article;
        this.context = context;
    }

    public static void loadImage(ImageView view, String imgUrl) {

        // "http:" is put in front of imgUrl, so the url is expected to come without a scheme.
        imgUrl = "http:" + imgUrl;

        Glide
                .with(view.getContext())
                .load(imgUrl)
                .asBitmap()
                .placeholder(R.mipmap.ic_launcher)
                .skipMemoryCache(true)
                .into(view);
    }

    public ArticleListEntity.VarListEntity getArticle() {
        return article;
    }

    public void onItemClick(View view) {
        // The intent is built on app, an inherited field, while context is what starts the
        // activity.
        Intent intent = new Intent(app, DetailsActivity.class);
        if (article != null) {
            // Date, view count and favour count are joined to "" so they travel as strings, while
            // id, image url and title keep their own types.
            intent.putExtra("date", "" + article.getShowDate());
            intent.putExtra("viewNum", "" + article.getViewNumStr());
            intent.putExtra("favour", "" + article.getFavourCount());
            intent.putExtra("id", article.getId());
            intent.putExtra("imageUrl", article.getImageUrl());
            intent.putExtra("title", article.getHomepageTitle());
        }
        // With a null article the activity still starts, just with no extras.
        context.startActivity(intent);
    }

    public void setArticle(ArticleListEntity.VarListEntity article) {
        if (article != null) {
            String label;
            switch (labelType) {
                case 9:
                    label = "【省钱】";
                    break;
                case 25:
                    label = "【返利】";
                    break;
                default:
                    label = "【最新】";
            }
            article.setName(label + article.getName());
        }
        this.article = article;
        notifyChange();
    }
}
