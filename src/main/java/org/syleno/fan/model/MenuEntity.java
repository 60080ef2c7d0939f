/*
 * Holds a menu of article columns twice over: as two fixed JSON texts and as a plain object model
 * those texts can be bound to. Each static string is an object with one key, columnsArr, holding
 * an array of column objects whose keys match the fields of the nested ColumnsArrEntity one for
 * one. Binding either text by field name therefore yields a MenuEntity wrapping a list of
 * ColumnsArrEntity. The class does no parsing, sorting or filtering itself; it only stores and
 * hands back the list it is given. Every column attribute except id is a string, including the
 * true/false flags and the numeric weight.
 */
package org.syleno.fan.model;

import java.util.List;

/**
 * Wraps the column list under the same name as the JSON key columnsArr, so the top-level object of
 * either static text lines up with this class. Its one constructor takes the list directly; the
 * getter and setter below are its only other members.
 */
public class MenuEntity {

    /**
     * Nineteen columns with ids 4, 30, 38, 46, 14, 41, 42, 33, 34, 44, 45, 36, 47, 23, 15, 16, 17,
     * 22 and 75, each id and each name appearing once. In every entry flag is "normal", showOnTab
     * is "true", image and picUrl are empty, and the remaining flags are "false", except that
     * individuation is "true" in ten entries and "false" in nine. Array order is not weight order:
     * sorting by weight would put id 38 (112) first and id 75 (161) last, with ids 4 and 30 tied
     * at 128 and ids 34 and 44 tied at 132.
     */
    public static String unSelectMenu = "{\n" +
            "    \"columnsArr\": [\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"趣玩文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"128\",\n" +
            "            \"id\": 4\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"体育文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"128\",\n" +
            "            \"id\": 30\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"视角文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"112\",\n" +
            "            \"id\": 38\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"评测文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"113\",\n" +
            "            \"id\": 46\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"手机文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"114\",\n" +
            "            \"id\": 14\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"游戏文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"129\",\n" +
            "            \"id\": 41\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"false\",\n" +
            "            \"name\": \"萌宠文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"130\",\n" +
            "            \"id\": 42\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"false\",\n" +
            "            \"name\": \"摄影文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"131\",\n" +
            "            \"id\": 33\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"false\",\n" +
            "            \"name\": \"悦读文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"132\",\n" +
            "            \"id\": 34\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"false\",\n" +
            "            \"name\": \"二次元文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"132\",\n" +
            "            \"id\": 44\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"false\",\n" +
            "            \"name\": \"园艺文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"133\",\n" +
            "            \"id\": 45\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"影视文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"134\",\n" +
            "            \"id\": 36\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"false\",\n" +
            "            \"name\": \"手作文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"135\",\n" +
            "            \"id\": 47\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"旅行文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"136\",\n" +
            "            \"id\": 23\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"汽车文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"137\",\n" +
            "            \"id\": 15\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"运动文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"138\",\n" +
            "            \"id\": 16\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"false\",\n" +
            "            \"name\": \"休闲文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"139\",\n" +
            "            \"id\": 17\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"false\",\n" +
            "            \"name\": \"星座文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"143\",\n" +
            "            \"id\": 22\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"false\",\n" +
            "            \"name\": \"撕吧文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"161\",\n" +
            "            \"id\": 75\n" +
            "        }\n" +
            "    ]\n" +
            "}";

    /**
     * Eleven columns with ids 25, 9, 24, 26, 29, 62, 28, 13, 49, 27 and 18; none of these ids
     * occurs in unSelectMenu, so the two texts together hold 30 distinct ids and an id alone tells
     * which text a column came from. Individuation is "false" only for ids 62 and 49. Weights run
     * from 114 (id 25) to 138 (id 27) and are not in array order. There are ties: 115 for ids 9,
     * 28 and 13, and 136 for ids 24, 49 and 18. A sort by weight alone leaves the order within
     * each tie to the sorting method.
     */
    public static String selectMenu = "{\n" +
            "    \"columnsArr\": [\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"返利攻略\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"114\",\n" +
            "            \"id\": 25\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"省钱攻略\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"115\",\n" +
            "            \"id\": 9\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"最新攻略\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"136\",\n" +
            "            \"id\": 24\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"返现攻略\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"118\",\n" +
            "            \"id\": 26\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"美丽文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"117\",\n" +
            "            \"id\": 29\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"false\",\n" +
            "            \"name\": \"瘦身文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"126\",\n" +
            "            \"id\": 62\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"数码文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"115\",\n" +
            "            \"id\": 28\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"明星文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"115\",\n" +
            "            \"id\": 13\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"false\",\n" +
            "            \"name\": \"装修文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"136\",\n" +
            "            \"id\": 49\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"美食文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"138\",\n" +
            "            \"id\": 27\n" +
            "        },\n" +
            "        {\n" +
            "            \"flag\": \"normal\",\n" +
            "            \"zhibojian\": \"false\",\n" +
            "            \"image\": \"\",\n" +
            "            \"individuation\": \"true\",\n" +
            "            \"name\": \"健康文章\",\n" +
            "            \"picUrl\": \"\",\n" +
            "            \"placeColumn\": \"false\",\n" +
            "            \"recomand\": \"false\",\n" +
            "            \"showOnTab\": \"true\",\n" +
            "            \"specialColumn\": \"false\",\n" +
            "            \"subscribe\": \"false\",\n" +
            "            \"subscribeColumn\": \"false\",\n" +
            "            \"testTab\": \"false\",\n" +
            "            \"wabView\": \"false\",\n" +
            "            \"weight\": \"136\",\n" +
            "            \"id\": 18\n" +
            "        }\n" +
            "    ]\n" +
            "}";

    /**
     * Holds the columns in the order they were supplied, which for the static texts is array
     * order, not weight order. Stays null if the constructor or setter is given null, so callers
     * iterating it must check for null first.
     */
    private List<ColumnsArrEntity> columnsArr;

    /**
     * Stores the given reference as is, without copying it, so later changes made through the
     * caller's list show up here. A null argument is accepted without complaint.
     */
    public MenuEntity(List<ColumnsArrEntity> columnsArr) {
        this.columnsArr = columnsArr;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding, removing or reordering through
     * the result changes this entity's columns. May return null when the entity was built or set
     * with null.
     */
    public List<ColumnsArrEntity> getColumnsArr() {
        return columnsArr;
    }

    /**
     * Replaces the whole list reference; the previous list is no longer held here but keeps any
     * state it had. As with the constructor, there is no copy and no null check.
     */
    public void setColumnsArr(List<ColumnsArrEntity> columnsArr) {
        this.columnsArr = columnsArr;
    }

    /**
     * One menu column. Being a static nested class, it can be created without an enclosing
     * MenuEntity, through its implicit no-argument constructor, and then filled by the setters.
     * Until a setter runs, every string field is null and id is 0; 0 is not among the 30 ids in
     * the static texts, so a column that was never given an id cannot be mistaken for one of them.
     */
    public static class ColumnsArrEntity {
        /**
         * flag : normal
         * zhibojian : false
         * image :
         * individuation : true
         * name : 趣玩文章
         * picUrl :
         * placeColumn : false
         * recomand : false
         * showOnTab : true
         * specialColumn : false
         * subscribe : false
         * subscribeColumn : false
         * testTab : false
         * wabView : false
         * weight : 128
         * id : 4
         */

        private String flag;
        /**
         * Stored as the text "true" or "false" rather than a boolean. It is "false" in every
         * column of both static texts. "true".equals(value) reads it without throwing when it is
         * null.
         */
        private String zhibojian;
        /**
         * Empty in every column of both texts. A column built only through setters, with no
         * setImage call, holds null here instead, so code that treats empty and null alike has to
         * check for both.
         */
        private String image;
        /**
         * Holds "true" or "false" as text. This is the one flag that varies within the static
         * texts: ten of nineteen columns in unSelectMenu and nine of eleven in selectMenu are
         * "true". Boolean.parseBoolean turns null and any text other than a case-insensitive
         * "true" into false.
         */
        private String individuation;
        /**
         * The column's display text, for example "趣玩文章" for id 4. Within each static text no two
         * columns share a name, and it is never empty there.
         */
        private String name;
        /**
         * Like image, it is empty in every column of both texts and null for a column whose setter
         * was never called.
         */
        private String picUrl;
        /**
         * Text flag, "false" throughout both static texts. As a string, any value can be set,
         * including ones other than "true" and "false".
         */
        private String placeColumn;
        /**
         * Text flag; kept under the JSON key's exact spelling, since binding by field name depends
         * on the field and the key matching. It is "false" in every listed column.
         */
        private String recomand;
        /**
         * "true" in all 30 columns of both texts, so no listed column would be dropped by a filter
         * on this flag. A column built through setters stays null here until set.
         */
        private String showOnTab;
        /**
         * Text flag, "false" in every column of both static texts.
         */
        private String specialColumn;
        /**
         * Text flag, "false" in every column of both static texts. It is separate from
         * subscribeColumn below; each key in the JSON maps only to the field of the same name.
         */
        private String subscribe;
        /**
         * Text flag, "false" in every column of both static texts.
         */
        private String subscribeColumn;
        /**
         * Text flag, "false" in every column of both static texts.
         */
        private String testTab;
        /**
         * Text flag named exactly as its JSON key; it is "false" in every column of both texts.
         */
        private String wabView;
        /**
         * A number held as text. Every weight in the static texts has three digits, so comparing
         * them as strings gives the same order as comparing them as numbers: "112" sorts before
         * "128". A weight with a different number of digits breaks that, since "99" sorts after
         * "128" as text. Integer.parseInt gives a true numeric order but throws
         * NumberFormatException on null or on non-digit text.
         */
        private String weight;
        /**
         * The only field that is not a string; it matches the unquoted JSON number in each entry.
         * Within and across the two static texts every id is distinct, so it can serve as a key
         * for the 30 listed columns.
         */
        private int id;

        /**
         * Returns "normal" for every column parsed from the static texts; null if never set.
         */
        public String getFlag() {
            return flag;
        }

        /**
         * Returns the stored text unchanged; callers compare it as a string, not as a boolean.
         */
        public String getZhibojian() {
            return zhibojian;
        }

        /**
         * Returns "" for columns from the static texts and null for columns whose image was never
         * set.
         */
        public String getImage() {
            return image;
        }

        /**
         * Returns the stored "true"/"false" text; this is the value to test when separating
         * columns by this flag, for example ids 62 and 49 from the rest of selectMenu.
         */
        public String getIndividuation() {
            return individuation;
        }

        /**
         * Returns the stored name as is; there is no fallback when it is null.
         */
        public String getName() {
            return name;
        }

        /**
         * Returns "" for columns from the static texts and null when never set.
         */
        public String getPicUrl() {
            return picUrl;
        }

        public String getPlaceColumn() {
            return placeColumn;
        }

        public String getRecomand() {
            return recomand;
        }

        /**
         * Returns "true" for every column from the static texts.
         */
        public String getShowOnTab() {
            return showOnTab;
        }

        public String getSpecialColumn() {
            return specialColumn;
        }

        public String getSubscribe() {
            return subscribe;
        }

        public String getSubscribeColumn() {
            return subscribeColumn;
        }

        public String getTestTab() {
            return testTab;
        }

        public String getWabView() {
            return wabView;
        }

        /**
         * Returns the weight text unparsed; any numeric use must parse it first, and that parse
         * fails on null.
         */
        public String getWeight() {
            return weight;
        }

        /**
         * Returns 0 for a column whose id was never set, a value no listed column uses.
         */
        public int getId() {
            return id;
        }

        /**
         * Accepts any text with no check against the values seen in the static texts.
         */
        public void setFlag(String flag) {
            this.flag = flag;
        }

        public void setZhibojian(String zhibojian) {
            this.zhibojian = zhibojian;
        }

        public void setImage(String image) {
            this.image = image;
        }

        /**
         * Takes text, so a caller passing a boolean must convert it, for example with
         * String.valueOf(true), to keep the "true"/"false" form used in the JSON.
         */
        public void setIndividuation(String individuation) {
            this.individuation = individuation;
        }

        /**
         * Overwrites the display text; nothing here keeps names unique, so duplicates become
         * possible once names are set by hand.
         */
        public void setName(String name) {
            this.name = name;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setPlaceColumn(String placeColumn) {
            this.placeColumn = placeColumn;
        }

        public void setRecomand(String recomand) {
            this.recomand = recomand;
        }

        public void setShowOnTab(String showOnTab) {
            this.showOnTab = showOnTab;
        }

        public void setSpecialColumn(String specialColumn) {
            this.specialColumn = specialColumn;
        }

        public void setSubscribe(String subscribe) {
            this.subscribe = subscribe;
        }

        public void setSubscribeColumn(String subscribeColumn) {
            this.subscribeColumn = subscribeColumn;
        }

        public void setTestTab(String testTab) {
            this.testTab = testTab;
        }

        public void setWabView(String wabView) {
            this.wabView = wabView;
        }

        /**
         * Any text is accepted, including text that does not parse as a number, which would then
         * make a later Integer.parseInt on getWeight throw. Keeping three digits preserves
         * string-order equals number-order.
         */
        public void setWeight(String weight) {
            this.weight = weight;
        }

        /**
         * No uniqueness is enforced; setting an id that another column already uses makes lookups
         * by id ambiguous.
         */
        public void setId(int id) {
            this.id = id;
        }
    }
}
