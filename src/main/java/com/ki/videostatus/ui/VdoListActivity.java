/*
 * Shows a two-column grid of videos fetched from a web service and opens VdoGridActivity at the
 * tapped position. Loading uses two chained Retrofit calls. The first returns user details, and
 * its device token and user id are passed to the second, which returns the video records. Records
 * go into a static list that the adapter also reads, so each load replaces what an earlier load
 * put there.
 */
package com.ki.videostatus.ui;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ki.videostatus.Adapter.VdoListadapter;
import com.ki.videostatus.R;
import com.ki.videostatus.Rest.ApiClient1;
import com.ki.videostatus.Rest.ApiInterface;
import com.ki.videostatus.Rest.ModelClass;
import com.ki.videostatus.deviceinfo;
import com.ki.videostatus.helper.loadintertialads;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VdoListActivity extends BaseActivity {
  @BindView(R.id.rv_vdolist)
  RecyclerView rv_vdolist;
  @BindView(R.id.rl_pb)
  RelativeLayout progressBar;
  @BindView(R.id.tv_header)
  TextView tv_header;
  private VdoListadapter vdoListadapter;
  /**
   * This list is static and package-visible, so it outlives any one activity instance. The adapter
   * wraps this same list object, which is why getvdo clears and refills it rather than replacing
   * it.
   */
  static ArrayList<ModelClass> al_vdo=new ArrayList<>();
  /**
   * Nothing in this class sets it to true, so the isdaily extra sent from here is always false.
   */
  boolean isdaily=false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_vdo_list);
    ButterKnife.bind(this);
    LinearLayout layout= findViewById(R.id.adView);
    layout.addView(loadintertialads.getInstance().banner(this));


    findViewById(R.id.iv_home).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        Intent intent = new Intent(VdoListActivity.this,HomeActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task before
        // HomeActivity starts.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
      }
    });
    GridLayoutManager manager=new GridLayoutManager(this,2);
    rv_vdolist.setLayoutManager(manager);
    vdoListadapter=new VdoListadapter(this, al_vdo, new VdoListadapter.CatAdapterbigCallback() {
      @Override
      public void onItemClicked(int pos) {

        Intent intent = new Intent(VdoListActivity.this, VdoGridActivity.class);
        // pos is the adapter position of the tapped cell, and it equals the record's index in
        // al_vdo.
        intent.putExtra("pos",pos);
        intent.putExtra("isdaily", isdaily);
        startActivity(intent);
      }

      @Override
      public void onItemDelete(int pos) {

      }
    },false);
    rv_vdolist.setAdapter(vdoListadapter);
    findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {

        onBackPressed();
      }
    });
    // Hidden again when the list response is read or a request fails.
    progressBar.setVisibility(View.VISIBLE);
    getvdo();
  }

  /**
   * Formats epoch milliseconds with the given pattern in the device's default time zone and
   * locale, so the same input can give a different day on devices in different zones.
   */
  public static String getDate(long milliSeconds, String dateFormat)
  {
    // Create a DateFormatter object for displaying date in specified format.
    SimpleDateFormat formatter = new SimpleDateFormat(dateFormat);

    // Create a calendar object that will convert the date and time value in milliseconds to date.
    Calendar calendar = Calendar.getInstance();
    calendar.setTimeInMillis(milliSeconds);
    return formatter.format(calendar.getTime());
  }
  public void getvdo(){
    String android_id = Settings.Secure.getString(getContentResolver(),
            Settings.Secure.ANDROID_ID);
    ApiInterface apiAuth = ApiClient1.getClient().create(ApiInterface.class);

    Date currentTime = Calendar.getInstance().getTime();
    System.out.println("Current time => " + currentTime);
    // The pattern gives eight digits: two for the day, two for the month and four for the year, in
    // local time. Because of that, the credentials built below change at local midnight.
    SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");
    String formattedDate = df.format(currentTime);

    // Each credential is fixed text, then the date, then a suffix. The second request uses suffix
    // b instead of a, so each call sends its own pair.
    String username = "videostatus"+formattedDate+"a";
    String password = "secret"+formattedDate+"a";
    // NO_WRAP keeps the Base64 output on one line, as a header value cannot hold line breaks.
    // getBytes uses the platform's default charset.
    String authorizationstring = "Basic " + Base64.encodeToString((username + ":" +password).getBytes(), Base64.NO_WRAP);

    Call<Object> responsecall = apiAuth.getAuth(android_id,"android","india","funny","YOUR_AUTH_API_KEY",authorizationstring);
    responsecall.enqueue(new Callback<Object>() {
      @Override
      public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()){
          ApiInterface apiService =
                  ApiClient1.getClient().create(ApiInterface.class);
          ModelClass mc=new ModelClass();
          try{
            Gson gson = new Gson();
            // The body arrives as an untyped Object. Gson turns it back into JSON text, and
            // org.json reparses it so fields can be read by name.
            String json = gson.toJson(response.body());
            JSONObject jsonObject = new JSONObject(json);
           // Userdetail is read as text and parsed again, which works whether the service sends it
           // as a nested object or as a JSON string.
           String str=jsonObject.getString("Userdetail");
           JSONObject jsonObject1 = new JSONObject(str);
            mc.setUser_id(jsonObject1.getString("user_id"));
            mc.setDevice_tocken(jsonObject1.getString("device_tocken"));
            mc.setDevice_type(jsonObject1.getString("device_type"));
            mc.setCountry(jsonObject1.getString("country"));
            mc.setDate(jsonObject1.getString("date"));
            // The token and user id are also copied into the static fields of deviceinfo.
            deviceinfo.device_id=mc.getDevice_tocken();
            deviceinfo.user_id=mc.getUser_id();

          }catch (Exception e){

          }
          // The date is read again here, so if midnight passed during the first request, the
          // second pair uses the new day.
          Date currentTime = Calendar.getInstance().getTime();
          System.out.println("Current time => " + currentTime);
          SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");
          String formattedDate = df.format(currentTime);

          String username = "videostatus"+formattedDate+"b";
          String password = "secret"+formattedDate+"b";
          String authorizationstring = "Basic " + Base64.encodeToString((username + ":" +password).getBytes(), Base64.NO_WRAP);

          // This request is sent even when the parsing above threw. In that case the token and
          // user id are whatever mc held when the exception happened.
          Call<Object> call1 = apiService.getAll(mc.getDevice_tocken(),mc.getUser_id(),"funny","YOUR_LIST_API_KEY",authorizationstring);
          call1.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
              if (response.isSuccessful()){

                // Cleared before parsing, so a response that fails partway leaves only the records
                // read so far, and the grid is told of them.
                al_vdo.clear();
                try {
                  Gson gson = new Gson();
                  String json = gson.toJson(response.body());
                  JSONObject jsonObject = new JSONObject(json);
                  JSONArray jsonArray= jsonObject.getJSONArray("Record");
                  for (int i=0;i<jsonArray.length();i++){
                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                    ModelClass modelClass=new ModelClass();
                    modelClass.setVideo_id(jsonObject1.getString("videoid"));
                    modelClass.setImage_url(jsonObject1.getString("imageurl"));
                    modelClass.setTitle(jsonObject1.getString("videoname"));
                    modelClass.setUrl(jsonObject1.getString("videourl"));
                    // Because al_vdo was emptied first, setPos(i) keeps each record's pos equal to
                    // its index in the list.
                    modelClass.setPos(i);
                    al_vdo.add(modelClass);
                  }
                  // Touching views here is allowed because Retrofit on Android delivers enqueue
                  // callbacks on the main thread.
                  vdoListadapter.notifyDataSetChanged();
                  progressBar.setVisibility(View.GONE);

                }catch (Exception e){
                  // A JSON error, such as a missing Record key or field, shows its message in a
                  // toast. The grid still refreshes with whatever records were added before the
                  // error.
                  Toast.makeText(getApplicationContext(),e.getMessage(),Toast.LENGTH_LONG).show();
                  vdoListadapter.notifyDataSetChanged();
                  progressBar.setVisibility(View.GONE);
                }

              }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable  t) {
              // Network failures and response conversion failures of the list request end up here.
              Toast.makeText(getApplicationContext(),t.getMessage(),Toast.LENGTH_LONG).show();
              progressBar.setVisibility(View.GONE);
            }
          });
        }
      }

      @Override
      public void onFailure(Call<Object> call, Throwable  t) {
        Toast.makeText(getApplicationContext(),t.getMessage(),Toast.LENGTH_LONG).show();
        progressBar.setVisibility(View.GONE);
      }
    });

  }
}
