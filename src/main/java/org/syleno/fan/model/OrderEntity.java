/*
 * Holds one page of the user's rebate orders. Each order is an observable DataEntity with getters
 * for the reply's fields and a single setter.
 */
package org.syleno.fan.model;

import java.util.List;

import org.syleno.fan.base.BaseItem;

/**
 * A page of the user's rebate orders.
 */
public class OrderEntity extends InfoEntity {
    /**
     * Null when the reply carries no data.
     */
    private List<DataEntity> data;

    public List<DataEntity> getData() {
        return data;
    }

    public static class DataEntity extends BaseItem {
        private String shop_title;
        /**
         * The status as a number; statusName holds the text to show for it and stays null until it
         * is set.
         */
        private int order_status;
        private String auction_pict_url;
        private String auction_title;
        private int auction_amount;
        /**
         * paid_fee and real_pay are text while commission is a float, so the fees must be parsed
         * before any arithmetic.
         */
        private String paid_fee;
        private String real_pay;
        private float commission;
        // Set by the app from order_status, not sent by the server.
        private String statusName;

        public String getShop_title() {
            return shop_title;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getAuction_pict_url() {
            return auction_pict_url;
        }

        public String getAuction_title() {
            return auction_title;
        }

        public int getAuction_amount() {
            return auction_amount;
        }

        public String getPaid_fee() {
            return paid_fee;
        }

        public String getReal_pay() {
            return real_pay;
        }

        public float getCommission() {
            return commission;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }
    }
}
