/*
 * Declares the server endpoints as a Retrofit service: each method becomes an HTTP request on a
 * path relative to the base URL, and the returned Call runs only when executed or enqueued. Most
 * methods post form fields that include the driver's api_key. Each reply is parsed into either
 * Response_Msg or the catch-all All_Responce, whose lists are filled only for keys the reply
 * contains. complet_profile posts a caller-built RequestBody, so the caller chooses its content
 * type.
 */
package com.belbelia.driver.WebService;

import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Response_Msg;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiInterface {

    //LOGIN REGISTER
    @POST("api/driver/complet_profile")
    Call<Response_Msg> complet_profile(@Body RequestBody name);

    @FormUrlEncoded
    @POST("api/driver/check_profile")
    Call<Response_Msg> check_profile(@Field("api_key") String api_key);

    /**
     * bargir_code is a primitive int, so it is always sent, even as 0.
     */
    @FormUrlEncoded
    @POST("api/driver/profile_info_nov")
    Call<Response_Msg> ProfileNovNumber(@Field("nov_number") String nov_number, @Field("bargir_code") int bargir_code, @Field("api_key") String api_key);

    @FormUrlEncoded
    @POST("api/driver/upload_doc_license")
    Call<Response_Msg> upload_doc_license(@Field("api_key") String api_key);

    /**
     * The argument fills the last path segment, so rules(2) requests api/driver/rules/2 with no
     * body.
     */
    @GET("api/driver/rules/{select_r_p}")
    Call<Response_Msg> rules(@Path("select_r_p") int select_r_p);

    //send request load
    @FormUrlEncoded
    @POST("api/driver/load_request")
    Call<Response_Msg> load_request(@Field("api_key") String api_key, @Field("requestedfare") String requestedfare
            , @Field("tonnage_bargir") int tonnage_bargir,
                                    @Field("id_loads") int id_loads);

    @FormUrlEncoded
    @POST("api/driver/request_pay_bill")
    Call<All_Responce> request_pay_bill(@Field("api_key") String api_key);

    @FormUrlEncoded
    @POST("api/driver/statistics_wallet")
    Call<All_Responce> statistics_wallet(@Field("api_key") String api_key, @Field("status_pay") int status_pay);

    /**
     * A plain GET outside the api/driver prefix that sends no api_key or other field.
     */
    @GET("api/info_bazargah")
    Call<All_Responce> info_adak();

    @FormUrlEncoded
    @POST("api/driver/delete_request")
    Call<Response_Msg> delete_request(@Field("api_key") String api_key, @Field("id_load") int id_load);

    @FormUrlEncoded
    @POST("api/driver/generate_code")
    Call<Response_Msg> generate_code(@Field("api_key") String api_key, @Field("id_load") int id_load);

    @FormUrlEncoded
    @POST("api/driver/getloaderdriver")
    Call<All_Responce> bargir_gr(@Field("api_key") String api_key);

    /**
     * delivery_code is an int, so a code typed as "0123" must be parsed first and reaches the
     * server as 123; driver_loading's sender_code behaves the same.
     */
    @FormUrlEncoded
    @POST("api/driver/tahvil_bar")
    Call<Response_Msg> tahvil_bar(@Field("api_key") String api_key, @Field("id_load") int id_load, @Field("delivery_code") int delivery_code);

    @FormUrlEncoded
    @POST("api/driver/profile_codemeli")
    Call<Response_Msg> profile_codemeli(@Field("codemeli") String codemeli, @Field("api_key") String api_key);

    @FormUrlEncoded
    @POST("api/driver/driver_loading")
    Call<Response_Msg> driver_loading(@Field("api_key") String api_key, @Field("id_load") int id_load, @Field("sender_code") int sender_code);

    @FormUrlEncoded
    @POST("api/driver/generate_code_sender")
    Call<Response_Msg> generate_code_sender(@Field("api_key") String api_key, @Field("id_load") int id_load);

    @FormUrlEncoded
    @POST("api/driver/update_location_driver")
    Call<Response_Msg> update_location_driver(@Field("api_key") String api_key, @Field("lat_long") String lat_long);
    /**
     * The parameter api_key_sms is sent under the form key app_config_api, the same key login
     * uses; only the key name reaches the server.
     */
    @FormUrlEncoded
    @POST("api/driver/registerDriver")
    Call<Response_Msg> register(@Field("phone") String phone, @Field("app_config_api") String api_key_sms);

    /**
     * The parameter point goes out as score, so point 4 is sent as score=4.
     */
    @FormUrlEncoded
    @POST("api/driver/register_score")
    Call<Response_Msg> register_points(@Field("api_key") String api_key, @Field("score") int point, @Field("select_type") int select_type, @Field("id_load") int id_load);

    /**
     * phone and code are strings, so leading zeros are sent as typed, unlike the int codes above.
     */
    @FormUrlEncoded
    @POST("api/driver/login")
    Call<Response_Msg> login(@Field("phone") String phone, @Field("code") String code, @Field("app_config_api") String app_config_api);


    @FormUrlEncoded
    @POST("api/driver/info_profile")
    Call<All_Responce> info_profile(@Field("api_key") String api_key);

    @FormUrlEncoded
    @POST("api/driver/listTickets")
    Call<All_Responce> listTickets(@Field("api_key") String api_key);

    @FormUrlEncoded
    @POST("api/driver/send_ticket")
    Call<Response_Msg> send_ticket(@Field("api_key") String api_key, @Field("matnPayam") String matnPayam, @Field("idTicket") int idTicket);

    @FormUrlEncoded
    @POST("api/driver/chats")
    Call<All_Responce> chats(@Field("api_key") String api_key, @Field("ticketId") int ticketId);

    @FormUrlEncoded
    @POST("api/driver/finishTicket")
    Call<Response_Msg> finishTicket(@Field("api_key") String api_key, @Field("ticketId") int ticketId);

    /**
     * Takes a refresh_token instead of an api_key; in All_Responce the reply key token decodes
     * into getResponceInfoList.
     */
    @FormUrlEncoded
    @POST("api/driver/getToken")
    Call<All_Responce> get_token(@Field("refresh_token") String refresh_token);

    @FormUrlEncoded
    @POST("api/driver/loads")
    Call<All_Responce> loads(@Field("api_key") String api_key, @Field("type_filter") int type_filter);

    @FormUrlEncoded
    @POST("api/driver/waybills_loads")
    Call<All_Responce> waybills_loads(@Field("api_key") String api_key);

    @FormUrlEncoded
    @POST("api/driver/loads_carried")
    Call<All_Responce> loads_carried(@Field("api_key") String api_key);


    @FormUrlEncoded
    @POST("api/driver/mainInfo")
    Call<All_Responce> mainInfo(@Field("api_key") String api_key);

    @FormUrlEncoded
    @POST("api/driver/havale_bar")
    Call<All_Responce> havale_bar(@Field("api_key") String api_key);

    @FormUrlEncoded
    @POST("api/driver/payment_wallet_load")
    Call<Response_Msg> payment_wallet_load(@Field("api_key") String api_key, @Field("id_load") int id_load);
}
