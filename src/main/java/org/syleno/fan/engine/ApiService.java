package org.syleno.fan.engine;

import java.util.Map;

import org.syleno.fan.model.ArticleListEntity;
import org.syleno.fan.model.DetailsEntity;
import org.syleno.fan.model.FenEntity;
import org.syleno.fan.model.InfoEntity;
import org.syleno.fan.model.OrderEntity;
import org.syleno.fan.model.UserInfoEntity;
import org.syleno.fan.model.VersionEntity;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import rx.Observable;

/**
 * The app's server API.
 */
public interface ApiService {

    /** A column's articles: columnId, pageIndex, pageSize. */
    @GET("article/list")
    Observable<ArticleListEntity> getArticleList(@QueryMap Map<String, Object> params);

    /** One article's tiles: id. */
    @GET("article/detail")
    Observable<DetailsEntity> getArticleDetail(@QueryMap Map<String, Object> params);

    /** Goods by title: title, sort, pageIndex, pageSize. */
    @GET("goods/search")
    Observable<FenEntity> searchGoods(@QueryMap Map<String, Object> params);

    /** The user's rebate orders: uuid, pageIndex, pageSize. */
    @GET("order/list")
    Observable<OrderEntity> fetchOrders(@QueryMap Map<String, Object> params);

    /** The user of this device, made on first ask: uuid, versionName. */
    @GET("user/info")
    Observable<UserInfoEntity> fetchUserInfo(@QueryMap Map<String, Object> params);

    /** The user's account details: uuid. */
    @GET("user/detail")
    Observable<UserInfoEntity> fetchUserDetail(@QueryMap Map<String, Object> params);

    /** uuid, account, phone, nickname. */
    @FormUrlEncoded
    @POST("user/update")
    Observable<InfoEntity> updateUserInfo(@FieldMap Map<String, Object> params);

    /** The current release: uuid. */
    @GET("version/check")
    Observable<VersionEntity> checkVersion(@QueryMap Map<String, Object> params);
}
