/*
 * Carries the account reply: the device user's id, an editable account, phone and nickname, and
 * money, which is kept as text.
 */
package org.syleno.fan.model;

/**
 * The user of this device and the account details the user keeps.
 */
public class UserInfoEntity extends InfoEntity {
    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String id;
        private String account;
        private String phone;
        private String nickname;
        private String money;

        public String getId() {
            return id;
        }

        public String getAccount() {
            return account;
        }

        /**
         * Only account, phone and nickname have setters; these are the three details
         * updateUserInfo sends along with uuid. id and money stay as received.
         */
        public void setAccount(String account) {
            this.account = account;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getMoney() {
            return money;
        }
    }
}
