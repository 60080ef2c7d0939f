/*
 * Holds one page of a column's articles, with result and msg inherited from InfoEntity. Each
 * article is an observable BaseItem, so a list binding can watch it.
 */
package org.syleno.fan.model;

import java.util.List;

import org.syleno.fan.base.BaseItem;

/**
 * A page of one column's articles.
 */
public class ArticleListEntity extends InfoEntity {
    /**
     * IndexFragment makes one item model per entry, in this order, and gives the same list to its
     * adapter, so the two stay index for index.
     */
    private List<VarListEntity> varList;

    public List<VarListEntity> getVarList() {
        return varList;
    }

    public static class VarListEntity extends BaseItem {
        private String id;
        private String name;
        private String homepageTitle;
        private String showDate;
        private int viewNum;
        private String viewNumStr;
        private int favourCount;
        private String imageUrl;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * name is the only field with a setter; the others are read-only.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getHomepageTitle() {
            return homepageTitle;
        }

        public String getShowDate() {
            return showDate;
        }

        public int getViewNum() {
            return viewNum;
        }

        public String getViewNumStr() {
            return viewNumStr;
        }

        public int getFavourCount() {
            return favourCount;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
