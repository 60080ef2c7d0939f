/*
 * Mirrors the nested shape of a goods search reply: data holds items, and each item wraps one
 * aitaobao_item that carries the goods' fields. One goods entry is reached as
 * getData().getItems().get(i).getAitaobao_item(). Any level the reply leaves unfilled is null, so
 * each level must be checked. Only the innermost type is a BaseItem that a binding can observe.
 */
package org.syleno.fan.model;

import java.util.List;

import org.syleno.fan.base.BaseItem;

/**
 * A page of goods found by a search.
 */
public class FenEntity extends InfoEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private List<ItemsEntity> items;

        public List<ItemsEntity> getItems() {
            return items;
        }

        public static class ItemsEntity {
            /**
             * Each item carries only this wrapped entry and adds no fields of its own.
             */
            private AitaobaoItemEntity aitaobao_item;

            public AitaobaoItemEntity getAitaobao_item() {
                return aitaobao_item;
            }

            /**
             * One goods item. commission_rate is in units of 1/200 percent: 1000 is 5%.
             */
            public static class AitaobaoItemEntity extends BaseItem {
                private String open_iid;
                private String title;
                private String nick;
                private String item_location;
                private String shop_type;
                private String commission_num;
                /**
                 * On the scale above, a rate of 300 is 1.5%, which on a price of 20.00 comes to
                 * 0.30.
                 */
                private float commission_rate;
                private float price;
                private float promotion_price;
                private String pic_url;

                public String getOpen_iid() {
                    return open_iid;
                }

                public String getTitle() {
                    return title;
                }

                public String getNick() {
                    return nick;
                }

                public String getItem_location() {
                    return item_location;
                }

                public String getShop_type() {
                    return shop_type;
                }

                public String getCommission_num() {
                    return commission_num;
                }

                public float getCommission_rate() {
                    return commission_rate;
                }

                public float getPrice() {
                    return price;
                }

                public float getPromotion_price() {
                    return promotion_price;
                }

                public String getPic_url() {
                    return pic_url;
                }
            }
        }
    }
}
