/*
 * Holds one feed detail as Gson fills it from a JSON reply. Top-level string fields take their
 * values from keys with the same name, and the "pd" array becomes an ordered list of TilesEntity
 * blocks. Every scalar is kept as the text the reply sends, so a number or flag such as feedType
 * "500" or deleted "false" must be parsed by whoever reads it. TilesEntity uses one flat set of
 * fields for every block kind, and its type string decides which of those fields carry data. Reply
 * keys with no field declared here, such as coverTile, feedCount and groupProductInfo, are not
 * read into this class.
 */
package org.syleno.fan.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.syleno.fan.base.BaseItem;

/**
 * Extending BaseItem lets a detail be passed wherever a BaseItem is expected. All state is plain
 * mutable fields with no checks, so any setter stores null or any text unchanged.
 */
public class DetailsEntity extends BaseItem{
    /**
     * A complete reply in the shape the fields below mirror. Parsing it with new
     * Gson().fromJson(json, DetailsEntity.class) gives id "5748238468", feedType "500" and a tiles
     * list of 25 blocks. Those 25 are one opening text block, then, for each of the eight
     * products, a heading text block, a picItem block and a description text block (1 + 8 × 3 =
     * 25). The field is not final, so an assignment anywhere replaces it for every reader.
     */
    public static String json = "{\n" +
            "    \"id\": \"5748238468\",\n" +
            "    \"title\": \"别再剁手了，买这8款外套足以美上一个秋冬\",\n" +
            "    \"creatorId\": \"710894783\",\n" +
            "    \"deleted\": \"false\",\n" +
            "    \"summary\": \"每一季的衣橱换新都应该早早计划，避免冲动买了不合适的衣服，所以大家的秋冬外套都败好了吗？小编在此精选了8款经典时髦好搭的外套，对于你的衣橱换新\",\n" +
            "    \"coverTile\": {\n" +
            "        \"type\": \"cover\",\n" +
            "        \"path\": \"//gw3.alicdn.com/tfscom/tuitui/TB242rQXIkd61BjSZPhXXcb9VXa_!!0-dgshop.jpg\",\n" +
            "        \"picWidth\": \"787\",\n" +
            "        \"picHeight\": \"787\",\n" +
            "        \"subType\": \"0\"\n" +
            "    },\n" +
            "    \"pd\": [\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"每一季的衣橱换新都应该早早计划，避免冲动买了不合适的衣服，所以大家的秋冬外套都败好了吗？小编在此精选了8款经典时髦好搭的外套，对于你的衣橱换新计划绝对有帮助，别错过哦！\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"韩版修身皮夹克\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"picItem\",\n" +
            "            \"text\": \"短款女皮衣 2016新款春秋装韩版小外套修身翻领上衣大码PU皮夹克\",\n" +
            "            \"path\": \"//gw3.alicdn.com/tfscom/tuitui/TB2tzqwXIgd61BjSZFpXXcaSVXa_!!2065765673.jpg\",\n" +
            "            \"picWidth\": \"800\",\n" +
            "            \"picHeight\": \"800\",\n" +
            "            \"itemId\": \"537018323194\",\n" +
            "            \"price\": \"189\",\n" +
            "            \"promotionPrice\": \"79\",\n" +
            "            \"itemClickUrl\": \"http://a.m.taobao.com/i537018323194.htm?type=2&e=m%3D2%26s%3DgC%2BCcnzOKJ5w4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4laX8OZzkAASeJjSB2IOkjadATccglRLSOc0jFydoJkFaJn5AyUbPoV\",\n" +
            "            \"itemClickWapUrl\": \"//i.click.taobao.com/t?e=m%3D2%26s%3DgC%2BCcnzOKJ5w4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4laX8OZzkAASeJjSB2IOkjadATccglRLSOc0jFydoJkFaJn5AyUbPoV\",\n" +
            "            \"itemClickNewUrl\": \"http://taoke.mdaren.taobao.com/item.htm?itemId=537018323194&accountId=710894783&bizType=toutiao\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"现在的天气越来越凉了，很多爱美的女孩子都开始搜罗外套了，小编觉得皮夹克也是不错的选择。穿上皮衣给人一种酷酷的感觉，不仅能赚足回头率还能轻松穿出女神范儿，而且搭配起来也是非常简单。\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"宽松连帽卫衣外套\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"picItem\",\n" +
            "            \"text\": \"openlady2016秋装新款韩版宽松露肩连帽带帽卫衣拉链开衫外套女装\",\n" +
            "            \"path\": \"//gw1.alicdn.com/tfscom/tuitui/TB2yl17XTgX61BjSspmXXaFcFXa_!!0-dgshop.jpg\",\n" +
            "            \"picWidth\": \"800\",\n" +
            "            \"picHeight\": \"800\",\n" +
            "            \"itemId\": \"538189231983\",\n" +
            "            \"price\": \"179\",\n" +
            "            \"itemClickUrl\": \"http://a.m.taobao.com/i538189231983.htm?type=2&e=m%3D2%26s%3DV6peTEOjsvxw4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4nFq6SDERhFzy0gQeaQ45dGtvm0cgwyFcDtBM6TR38hpw%3D%3D\",\n" +
            "            \"itemClickWapUrl\": \"//i.click.taobao.com/t?e=m%3D2%26s%3DV6peTEOjsvxw4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4nFq6SDERhFzy0gQeaQ45dGtvm0cgwyFcDtBM6TR38hpw%3D%3D\",\n" +
            "            \"itemClickNewUrl\": \"http://taoke.mdaren.taobao.com/item.htm?itemId=538189231983&accountId=710894783&bizType=toutiao\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"普通的卫衣经过结构设计变成了具有设计感的单品，很开心能遇到这一款，并分享给你们。肩部两侧镂空，镂空处也有绑带，隐约透着小性感，这还不够。这款卫衣的大亮点来自后背，大开叉的系带，通过织带交织营造适度的露肤感，性感女人味在一个转身便自然流露。\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"刺绣棒球服外套\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"picItem\",\n" +
            "            \"text\": \"欧洲站2016秋装欧货潮韩版学生秋季长袖外套女春秋新款刺绣棒球服\",\n" +
            "            \"path\": \"//gw1.alicdn.com/tfscom/tuitui/TB2lRW7XTka61BjSszfXXXN8pXa_!!0-dgshop.jpg\",\n" +
            "            \"picWidth\": \"854\",\n" +
            "            \"picHeight\": \"854\",\n" +
            "            \"itemId\": \"537946432220\",\n" +
            "            \"price\": \"219\",\n" +
            "            \"promotionPrice\": \"88\",\n" +
            "            \"itemClickUrl\": \"http://a.m.taobao.com/i537946432220.htm?type=2&e=m%3D2%26s%3Dn0w1iE5Dx7Nw4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4l8t1ejfJ0%2Fi78lX2SIvE92h1DPTGooTRr%2FN230U%2B1VsQ%3D%3D\",\n" +
            "            \"itemClickWapUrl\": \"//i.click.taobao.com/t?e=m%3D2%26s%3Dn0w1iE5Dx7Nw4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4l8t1ejfJ0%2Fi78lX2SIvE92h1DPTGooTRr%2FN230U%2B1VsQ%3D%3D\",\n" +
            "            \"itemClickNewUrl\": \"http://taoke.mdaren.taobao.com/item.htm?itemId=537946432220&accountId=710894783&bizType=toutiao\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"复古又韩风的棒球服，精致复古的绣花设计，绣花上选择了单色系刺绣，看起来大方得体，又很显复古气质。两个颜色选择，香槟杏配祖母绿，穿起来温婉雅致。黑金，看名字也知道，一个气质的帅。初秋最佳选择！\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"中长款风衣外套\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"picItem\",\n" +
            "            \"text\": \"2016秋冬装新款皮衣女中长款修身显瘦皮风衣气质pu皮大码外套上衣\",\n" +
            "            \"path\": \"//gw3.alicdn.com/tfscom/tuitui/TB2MaC9XN3X61Bjy0FlXXaGtVXa_!!0-dgshop.jpg\",\n" +
            "            \"picWidth\": \"787\",\n" +
            "            \"picHeight\": \"787\",\n" +
            "            \"itemId\": \"539057221673\",\n" +
            "            \"price\": \"199\",\n" +
            "            \"promotionPrice\": \"179\",\n" +
            "            \"itemClickUrl\": \"http://a.m.taobao.com/i539057221673.htm?type=2&e=m%3D2%26s%3DReY0dD5NdMNw4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4kKpO7t%2F4KMFZn7PxzjJ2vf2wFb3LW2uce%2FUPMZYDuoyw%3D%3D\",\n" +
            "            \"itemClickWapUrl\": \"//i.click.taobao.com/t?e=m%3D2%26s%3DReY0dD5NdMNw4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4kKpO7t%2F4KMFZn7PxzjJ2vf2wFb3LW2uce%2FUPMZYDuoyw%3D%3D\",\n" +
            "            \"itemClickNewUrl\": \"http://taoke.mdaren.taobao.com/item.htm?itemId=539057221673&accountId=710894783&bizType=toutiao\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"长款皮衣， 修身的版型，纯色的衣身，大翻领与腰带的设计，休闲范十足！腰部还有PU皮腰带，方便穿着。加上舒适柔软的面料，穿在身上就是很有时尚范儿！\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"渐变色牛仔外套\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"picItem\",\n" +
            "            \"text\": \"月老家 街头原宿风水洗渐变色宽松牛仔外套女 bf风宽松显瘦上衣潮\",\n" +
            "            \"path\": \"//gw3.alicdn.com/tfscom/tuitui/TB2THa8XIcb61BjSsphXXczyFXa_!!0-dgshop.jpg\",\n" +
            "            \"picWidth\": \"800\",\n" +
            "            \"picHeight\": \"800\",\n" +
            "            \"itemId\": \"537097979288\",\n" +
            "            \"price\": \"168\",\n" +
            "            \"itemClickUrl\": \"http://a.m.taobao.com/i537097979288.htm?type=2&e=m%3D2%26s%3DUdkVuPG4vs1w4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4k12LqF92kvyuzdPhY%2FqK8ARlfNu6MHouBkIUxh1Jd0kg%3D%3D\",\n" +
            "            \"itemClickWapUrl\": \"//i.click.taobao.com/t?e=m%3D2%26s%3DUdkVuPG4vs1w4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4k12LqF92kvyuzdPhY%2FqK8ARlfNu6MHouBkIUxh1Jd0kg%3D%3D\",\n" +
            "            \"itemClickNewUrl\": \"http://taoke.mdaren.taobao.com/item.htm?itemId=537097979288&accountId=710894783&bizType=toutiao\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"富有艺术气息的渐变色，从一个色彩过渡到另一个色彩，充满变幻无穷的神秘浪漫气息。宽松的版型+活力十足的的渐变效果，简直帅爆了！潮酷的金属纽扣设计，很有型。时髦大气的一款衣衣，遇到了，就不要错过哦！\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"宽松茧型毛呢大衣\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"picItem\",\n" +
            "            \"text\": \"冬装新品女装双排扣毛呢外套中长款呢大衣宽松茧型毛呢大衣女韩国\",\n" +
            "            \"path\": \"//gw2.alicdn.com/tfscom/tuitui/TB1dmb2NpXXXXb4aXXXXXXXXXXX_!!0-item_pic.jpg\",\n" +
            "            \"picWidth\": \"800\",\n" +
            "            \"picHeight\": \"800\",\n" +
            "            \"itemId\": \"539372733112\",\n" +
            "            \"price\": \"369\",\n" +
            "            \"promotionPrice\": \"189\",\n" +
            "            \"itemClickUrl\": \"http://a.m.taobao.com/i539372733112.htm?type=2&e=m%3D2%26s%3DY5U9ZFUz%2Fctw4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4lTeenIc2juEDI2JBuiNHPryQK89IOvIe87HqcrGXBo0w%3D%3D\",\n" +
            "            \"itemClickWapUrl\": \"//i.click.taobao.com/t?e=m%3D2%26s%3DY5U9ZFUz%2Fctw4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4lTeenIc2juEDI2JBuiNHPryQK89IOvIe87HqcrGXBo0w%3D%3D\",\n" +
            "            \"itemClickNewUrl\": \"http://taoke.mdaren.taobao.com/item.htm?itemId=539372733112&accountId=710894783&bizType=toutiao\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"双排扣毛呢外套，简约的设计风范和精细的做裁剪，营造出高贵美丽的强大气场，简约不失魅力，每一根细节都彰显一种优雅的格调。时尚的后背设计，数码字母印花，流畅线条低调拥塞，让你在整个秋冬季都是高雅迷人！\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"羊绒针织开衫外套\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"picItem\",\n" +
            "            \"text\": \"2016秋冬新款纯色V领100%纯羊绒针织衫女开衫修身打底羊毛衫外套\",\n" +
            "            \"path\": \"//gw1.alicdn.com/tfscom/tuitui/TB2xhm_XNoa61Bjy0FpXXaJxpXa_!!0-dgshop.jpg\",\n" +
            "            \"picWidth\": \"800\",\n" +
            "            \"picHeight\": \"800\",\n" +
            "            \"itemId\": \"538239210695\",\n" +
            "            \"price\": \"298\",\n" +
            "            \"promotionPrice\": \"159\",\n" +
            "            \"itemClickUrl\": \"http://a.m.taobao.com/i538239210695.htm?type=2&e=m%3D2%26s%3Dbpd6Cmx6SQJw4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4nxpgR8bswkYOCVGgjePKXIhgfZRFLondBdMdOq9s8aFg%3D%3D\",\n" +
            "            \"itemClickWapUrl\": \"//i.click.taobao.com/t?e=m%3D2%26s%3Dbpd6Cmx6SQJw4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4nxpgR8bswkYOCVGgjePKXIhgfZRFLondBdMdOq9s8aFg%3D%3D\",\n" +
            "            \"itemClickNewUrl\": \"http://taoke.mdaren.taobao.com/item.htm?itemId=538239210695&accountId=710894783&bizType=toutiao\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"百搭的款式人人都十分的喜欢，秋季出门的时候，穿上这款纯色系简约针织开衫，就不用费心地去搭配包包和鞋子了。面料十分的轻柔，穿起来很舒适，性价比也十分高的一款。\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"韩版收腰显瘦风衣\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"picItem\",\n" +
            "            \"text\": \"凡兔女装2016关晓彤同款韩版风衣女秋中长款收腰显瘦大码外套学生\",\n" +
            "            \"path\": \"//gw1.alicdn.com/tfscom/tuitui/TB2kRLRXTgc61BjSZFzXXXH2FXa_!!0-dgshop.jpg\",\n" +
            "            \"picWidth\": \"960\",\n" +
            "            \"picHeight\": \"960\",\n" +
            "            \"itemId\": \"536471618653\",\n" +
            "            \"price\": \"420\",\n" +
            "            \"promotionPrice\": \"208\",\n" +
            "            \"itemClickUrl\": \"http://a.m.taobao.com/i536471618653.htm?type=2&e=m%3D2%26s%3DKNY4dbMgIxNw4vFB6t2Z2ueEDrYVVa64gze6kOnl9rUYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4kB6khveohqaHMlHVKcBdYH6L4aNIR3j6Nx7BEChlXpOA%3D%3D\",\n" +
            "            \"itemClickWapUrl\": \"//i.click.taobao.com/t?e=m%3D2%26s%3DKNY4dbMgIxNw4vFB6t2Z2ueEDrYVVa64gze6kOnl9rUYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4kB6khveohqaHMlHVKcBdYH6L4aNIR3j6Nx7BEChlXpOA%3D%3D\",\n" +
            "            \"itemClickNewUrl\": \"http://taoke.mdaren.taobao.com/item.htm?itemId=536471618653&accountId=710894783&bizType=toutiao\",\n" +
            "            \"subType\": \"0\"\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\": \"text\",\n" +
            "            \"text\": \"浅浅的粉色清新而迷人，减龄又不会给人装嫩的感觉。穿上它走在秋日的天里，连心情也仿佛好上了几分。宽松的舒适廓形，随意一搭，那份随性与悠然就自然呈现，舒心养眼。\",\n" +
            "            \"path\": \"\",\n" +
            "            \"subType\": \"0\"\n" +
            "        }\n" +
            "    ],\n" +
            "    \"timestamp\": \"1475898101626\",\n" +
            "    \"top\": \"0\",\n" +
            "    \"feedType\": \"500\",\n" +
            "    \"feedCount\": {\n" +
            "        \"commentCount\": \"0\",\n" +
            "        \"feedFavourCount\": \"0\",\n" +
            "        \"feedFavoriteCount\": \"0\",\n" +
            "        \"readCount\": \"0\"\n" +
            "    },\n" +
            "    \"feedTypeIcon\": \"\",\n" +
            "    \"groupProductInfo\": {\n" +
            "        \"type\": \"picItem\",\n" +
            "        \"text\": \"短款女皮衣 2016新款春秋装韩版小外套修身翻领上衣大码PU皮夹克\",\n" +
            "        \"path\": \"//gw3.alicdn.com/tfscom/tuitui/TB2tzqwXIgd61BjSZFpXXcaSVXa_!!2065765673.jpg\",\n" +
            "        \"picWidth\": \"800\",\n" +
            "        \"picHeight\": \"800\",\n" +
            "        \"itemId\": \"537018323194\",\n" +
            "        \"price\": \"189\",\n" +
            "        \"promotionPrice\": \"79\",\n" +
            "        \"itemClickUrl\": \"http://a.m.taobao.com/i537018323194.htm?type=2&e=m%3D2%26s%3DgC%2BCcnzOKJ5w4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4laX8OZzkAASeJjSB2IOkjadATccglRLSOc0jFydoJkFaJn5AyUbPoV\",\n" +
            "        \"itemClickWapUrl\": \"//i.click.taobao.com/t?e=m%3D2%26s%3DgC%2BCcnzOKJ5w4vFB6t2Z2ueEDrYVVa646og1Ii54c8gYX8TY%2BNEwd8eLNUBdVBABF%2FSaKyaJTUYso05yc5JuhnnOHQSAccY60Vr76zt7PHIVq5dV34f8%2BD%2BYs7%2Fl%2BgH1VFZrSPJMs4laX8OZzkAASeJjSB2IOkjadATccglRLSOc0jFydoJkFaJn5AyUbPoV\",\n" +
            "        \"itemClickNewUrl\": \"http://taoke.mdaren.taobao.com/item.htm?itemId=537018323194&accountId=710894783&bizType=toutiao\",\n" +
            "        \"subType\": \"0\"\n" +
            "    },\n" +
            "    \"catAndPidVidInfo\": \"50010850:492015141,2064126980,1639512349,664833589,541840911,2115934864,1897774117,87969762,116445343,1184626124,1784865006,1700728738,1439829846,1929203005,1417952512,;\"\n" +
            "}";

    /**
     * Copied as a single unsplit string. Nothing in this class breaks it into parts, so any reader
     * must split it on its own separators.
     */
    private String catAndPidVidInfo;
    /**
     * In json this equals the accountId query value inside each product link, but the class keeps
     * the two values apart and does not compare them.
     */
    private String creatorId;
    /**
     * Kept as the reply's text ("false" in json), not as a boolean. Test it with
     * "true".equals(deleted), which also copes with the null left by a missing key.
     */
    private String deleted;
    /**
     * Numeric checks need Integer.parseInt("500") or similar. That call throws
     * NumberFormatException on null or non-digit text, so guard it first.
     */
    private String feedType;
    /**
     * json sends an empty string here rather than leaving the key out. A reader that means "no
     * icon" must therefore check for empty text as well as for null.
     */
    private String feedTypeIcon;
    /**
     * Held as text because values can outgrow int. For example, 5748238468 is larger than
     * Integer.MAX_VALUE (2147483647), so turning it into a number needs Long.parseLong.
     */
    private String id;
    /**
     * Separate from the pd blocks. In json it is a shortened copy of the first text block's
     * paragraph, so showing both repeats that opening text.
     */
    private String summary;
    /**
     * Thirteen digits in json, which fits in a long but not an int. Parse it with Long.parseLong,
     * never Integer.parseInt.
     */
    private String timestamp;
    private String title;
    /**
     * Another flag kept as text ("0" in json). Compare it as a string, or parse it after a null
     * check.
     */
    private String top;


    public String getCatAndPidVidInfo() {
        return catAndPidVidInfo;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public String getDeleted() {
        return deleted;
    }

    public String getFeedType() {
        return feedType;
    }

    public String getFeedTypeIcon() {
        return feedTypeIcon;
    }

    /**
     * Returns the stored text. Two details with the same id should be matched with equals on these
     * strings, not with ==.
     */
    public String getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTitle() {
        return title;
    }

    public String getTop() {
        return top;
    }

    public void setCatAndPidVidInfo(String catAndPidVidInfo) {
        this.catAndPidVidInfo = catAndPidVidInfo;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    /**
     * No check on the value: anything other than "true" or "false" is stored as given, and later
     * string tests see it unchanged.
     */
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setFeedTypeIcon(String feedTypeIcon) {
        this.feedTypeIcon = feedTypeIcon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    /**
     * Stores the text without checking it. A non-numeric value only fails later, when some reader
     * tries to parse it.
     */
    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Ordered content blocks for this entry, read from the reply's "pd" array. The list is returned and stored by reference, so a
     * caller that changes it changes this entity's state. It is null until set, so check for null
     * before iterating.
     */
    @SerializedName("pd")
    private List<TilesEntity> tiles;

    /**
     * Blocks come back in the order of the pd array, which is the order the article reads. Each
     * product's heading text block sits just before its picItem block, and that position is the
     * only link between the two.
     */
    public List<TilesEntity> getTiles() {
        return tiles;
    }

    /**
     * Replaces the whole list. Gson writes the tiles field directly by reflection rather than
     * through this setter, so any logic added here does not run while a reply is parsed.
     */
    public void setTiles(List<TilesEntity> tiles) {
        this.tiles = tiles;
    }



    public void setTop(String top) {
        this.top = top;
    }

    /**
     * One block of the pd array. A single flat class covers every block kind, so a reader checks
     * type before using the other fields. In json, "text" blocks fill text and set path to "".
     * "picItem" blocks fill text with the product name, plus path, picWidth, picHeight, itemId
     * and, in most cases, promotionPrice. Because the class is static, it can be created without
     * an enclosing DetailsEntity.
     */
    public static class TilesEntity extends BaseItem{

        /**
         * None of the pd blocks in json sends summary, title, creatorId, timestamp, deleted, top,
         * id, parent or feedType. Parsing that text therefore leaves all nine of these fields
         * null, and they fill only when a block carries those keys.
         */
        private String summary;
        /**
         * Missing from some picItem blocks, which leaves it null. In json, the second product has
         * a price of 179 but no promotionPrice. This class declares no field for the plain price,
         * so a null here does not mean a value is kept elsewhere in this type.
         */
        private String promotionPrice;
        /**
         * For picItem blocks this is an image address beginning with "//" and no scheme, so a
         * scheme must be added before it is used as an absolute URL. Text blocks send "" rather
         * than leaving the key out, so test for empty text as well as for null.
         */
        private String path;
        /**
         * Holds the paragraph for text blocks and the product name for picItem blocks. The short
         * headings before each picItem are ordinary text blocks, told apart from descriptions only
         * by where they sit in the list.
         */
        private String text;
        private String title;
        /**
         * Declared int although json sends quoted numbers such as "800". Gson's int reading parses
         * such a string and fails the whole parse on non-numeric text. A missing key leaves 0, as
         * in every text block, so check for 0 before dividing. With the third product's sizes, 854
         * / 854 gives an aspect ratio of 1.0.
         */
        private int picWidth;
        /**
         * Filled the same way as picWidth, so it is also 0 for text blocks. In json every picItem
         * has a height equal to its width, for example 960 and 960 for the last product.
         */
        private int picHeight;
        private String creatorId;
        private String timestamp;
        private String deleted;
        private String top;
        private String id;
        private String parent;
        /**
         * Decides which other fields mean anything. The pd blocks in json use only "text" and
         * "picItem", matched exactly as case-sensitive strings.
         */
        private String type;
        /**
         * Sent as "0" in every block of json, and kept as text like the other flags.
         */
        private String subType;
        private String feedType;
        /**
         * Present only in picItem blocks. A value such as 537018323194 is past int range, so it
         * needs Long.parseLong if a number is wanted. In json it matches the itemId inside that
         * block's links.
         */
        private String itemId;

        /**
         * No block in json sends commonVideoPath or feedTypeIcon, so both stay null after parsing
         * that text.
         */
        private String commonVideoPath;
        private String feedTypeIcon;

        /**
         * Returns null unless a block sent this key or a caller set it, so check for null before
         * using it as a path.
         */
        public String getCommonVideoPath() {
            return commonVideoPath;
        }

        public String getFeedTypeIcon() {
            return feedTypeIcon;
        }

        public void setFeedTypeIcon(String feedTypeIcon) {
            this.feedTypeIcon = feedTypeIcon;
        }

        public void setCommonVideoPath(String commonVideoPath) {
            this.commonVideoPath = commonVideoPath;
        }

        /**
         * Null for text blocks. A non-null value is a quick way to tell that a block names a
         * product.
         */
        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }


        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        /**
         * Returns the price as reply text, for example "79" for the first product. It is null when
         * the key was absent, so check for null before parsing.
         */
        public String getPromotionPrice() {
            return promotionPrice;
        }

        public void setPromotionPrice(String promotionPrice) {
            this.promotionPrice = promotionPrice;
        }

        /**
         * Returns "" for text blocks in json, not null. A single isEmpty call on the result would
         * throw only if a reply left the key out.
         */
        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Returns 0 for any block that sent no width, which covers all text blocks in json.
         */
        public int getPicWidth() {
            return picWidth;
        }

        public void setPicWidth(int picWidth) {
            this.picWidth = picWidth;
        }

        public int getPicHeight() {
            return picHeight;
        }

        public void setPicHeight(int picHeight) {
            this.picHeight = picHeight;
        }

        public String getCreatorId() {
            return creatorId;
        }

        public void setCreatorId(String creatorId) {
            this.creatorId = creatorId;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getDeleted() {
            return deleted;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public String getTop() {
            return top;
        }

        public void setTop(String top) {
            this.top = top;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getParent() {
            return parent;
        }

        public void setParent(String parent) {
            this.parent = parent;
        }

        /**
         * Returns the raw type string. Checking it first, as in "picItem".equals(getType()),
         * avoids relying on fields that are unset for the other kind of block.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSubType() {
            return subType;
        }

        public void setSubType(String subType) {
            this.subType = subType;
        }

        /**
         * Null for every pd block in json. The feedType that carries a value there is the one on
         * the enclosing DetailsEntity, which is a separate field.
         */
        public String getFeedType() {
            return feedType;
        }

        public void setFeedType(String feedType) {
            this.feedType = feedType;
        }


    }
}
