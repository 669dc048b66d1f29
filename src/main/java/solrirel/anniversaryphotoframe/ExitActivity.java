/*
 * Shows a full-screen list of other apps, each with a logo, name and description, and opens that
 * app's store page with a view intent when its row is tapped. Four tables supply the rows and are
 * matched by index. onCreate decodes each logo and pairs it with the name and description at the
 * same index as an AppInfo. It then hands the list to the inner adapter, which binds one row per
 * entry. The tap handler uses the row position as the index into the URL table, so every table and
 * the row order must stay in step. Pressing back opens a confirm dialog instead of leaving the
 * screen at once.
 */
package solrirel.anniversaryphotoframe;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class ExitActivity extends Activity {
    /**
     * Row titles. Entry i must name the same app as entry i of appurl, appdis and logo, because
     * onCreate and the click handler join the tables by index alone. All four tables hold 15
     * entries, one for each row added in onCreate.
     */
    public static String appname[] = {
            "MP3 Cutter & Ringtone Maker","Photo Blender", "Photo Editor Pro",
            "Fantasy Photo Frame","My Name Ringtone Maker","Audio Compressor", "Video Compressor","Video Projector" ,
            "Flash On Clap","Flash On Voice","Video Cutter","Video Player", "Video To Image",
            "Gharelu Upchar","Ayurvedic Upchar"
    };
    /**
     * Store page addresses. The item click handler reads these using the clicked row position as
     * the index.
     */
    public static String appurl[] = {
            "https://play.google.com/store/apps/details?id=solrirel.audiocutterormaker",
            "https://play.google.com/store/apps/details?id=solrirel.photoblender",
            "https://play.google.com/store/apps/details?id=solrirel.photoeditorpro",
            "https://play.google.com/store/apps/details?id=solrirel.fantasyphotoframe",
            "https://play.google.com/store/apps/details?id=solrirel.ringtonemakerorcutter",
            "https://play.google.com/store/apps/details?id=solrirel.audiocompressorresizer",
            "https://play.google.com/store/apps/details?id=solrirel.videocompressor",
            "https://play.google.com/store/apps/details?id=solrirel.videoprosimul",
            "https://play.google.com/store/apps/details?id=solrirel.flashonclap",
            "https://play.google.com/store/apps/details?id=solrirel.flashlightonvoice",
            "https://play.google.com/store/apps/details?id=solrirel.videocutter",
            "https://play.google.com/store/apps/details?id=solrirel.videoplayer",
            "https://play.google.com/store/apps/details?id=solrirel.videotoimageconverter",
            "https://play.google.com/store/apps/details?id=solrirel.ghareluupchar",
            "https://play.google.com/store/apps/details?id=solrirel.ayurvedicupchar",
    };
    /**
     * Row descriptions. Entry i is shown under the title appname[i].
     */
    public static String appdis[]={
            "MP3 Cutter & RingTone Maker is the Best Tool For Editing Music Files in a Convenient And Easy way.",
            "Photo Blender Allows You to Blend Two Photos And Create a Double Effect.",
            "Photo Editor Pro is a Powerful Photo Editor with Many Amazing Effects and Filters.",
            "Fantasy Photo Frames app takes you into the surrealistic world of art, giving your photos a stunning look...",
            "My Name Ringtone Maker is Very Simple to Use.You can Make Many such Ringtones and Assign it to their Respective Contacts.",
            "Audio Compressor : Resizer App is a easiest way to compress any audio simply in three quality such as 64 K/Bit,128 K/Bit,256 K/Bit..!!!",
            "Video Compressor app compresses video in memory size in output with simple steps and save file to your phone.",
            "Video Projector Simulater App Any Video Show in Projector..",
            "FlashLight On Clap App through you gets any time flash light just you clap your hand and flash light is on.",
            "FlashLight On Voice App through you gets any time flash light just your Voice and flash light is on.",
            "Video Cutter is cut video with selected time intervals as you like with same video and audio quality.",
            "Video Player is definitely your best partner when enjoying movie and music!",
            "Video to Image Convertor application through you converts your video to photo and take amazing photo.",
            "Gharelu Upchar Home Remedies is great collection of best known remedies for diseases.",
            "Ayurveda is the oldest and the holistic way of curing various kinds of diseases from the ancient times and it is believed to be a 5000 year old concept.",
    };
    ListView applist;
    /**
     * Drawable ids for the row icons. onCreate decodes each one to a bitmap at the same index as
     * the name and description.
     */
    Integer[] logo = {
            R.drawable.logo_ringtonemaker, R.drawable.logo_photoblender, R.drawable.logo_videoeditor,
            R.drawable.logo_128_fantasyphotoframe, R.drawable.logo_audiocutter,R.drawable.logo_audiocompressor,
            R.drawable.logo_videocompressor,R.drawable.logo_videoprojector,R.drawable.logo_flashonclap,
            R.drawable.logo_flashonvioce,R.drawable.logo_videocutter,R.drawable.logo_videoplayer,
            R.drawable.logo_videotophoto, R.drawable.logo_ghareluupchar, R.drawable.logo_ayurvedicupchar,
    };
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title bar has to be dropped before setContentView, because window features can no
        // longer be requested once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.exitactivity);
        applist = (ListView)findViewById(R.id.listapp);
        Resources res = getResources();
        List<AppInfo> listAppInfo = new ArrayList<AppInfo>();
        // Rows are added one index at a time, 0 through 14, so a new table entry needs its own
        // line here before it appears. Every logo is decoded to a bitmap up front, not when its
        // row is drawn.
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[0]), appname[0], appdis[0]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[1]), appname[1], appdis[1]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[2]), appname[2], appdis[2]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[3]), appname[3], appdis[3]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[4]), appname[4], appdis[4]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[5]), appname[5], appdis[5]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[6]), appname[6], appdis[6]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[7]), appname[7], appdis[7]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[8]), appname[8], appdis[8]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[9]), appname[9], appdis[9]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[10]), appname[10], appdis[10]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[11]), appname[11], appdis[11]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[12]), appname[12], appdis[12]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[13]), appname[13], appdis[13]));
        listAppInfo.add(new AppInfo(BitmapFactory.decodeResource(res,logo[14]), appname[14], appdis[14]));
        // The adapter keeps this list in table order, which is what lets the click position below
        // index appurl directly.
        applist.setAdapter(new AppInfoAdapter(this, listAppInfo));
        applist.setOnItemClickListener(new AdapterView.OnItemClickListener()   {
            @Override
            public void onItemClick(AdapterView<?> av, View v, int position, long id) {
                // Position comes straight from the adapter row, so tapping row 2 opens appurl[2].
                // That is the same index whose name and logo the row shows.
                Uri uri = Uri.parse(appurl[position]);
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // If no installed app can handle the view intent, startActivity throws
                // ActivityNotFoundException, and a toast is shown instead of the exception
                // escaping.
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**
     * The superclass is not called, so back leaves the screen open until a dialog button is
     * chosen. Both buttons finish this activity, but they differ in what they start or send.
     */
    @Override
    public void onBackPressed()  {
        try {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Exit Alert Dialog");
            alert.setMessage("Do You Want to Exit?");
            // The "No" label sits on the positive button, so declining to exit is the positive
            // action.
            alert.setPositiveButton("No", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // return to the start screen
                    Intent exit = new Intent(getApplicationContext(), StartActivity.class);
                    // If StartActivity is already in the task, CLEAR_TOP closes the activities
                    // stacked above it so it becomes the top again.
                    exit.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(exit);
                    finish();
                }
            });
            // "Yes" confirms the exit. It sends a broadcast with the custom action string
            // ACTION_CLOSE, which reaches any receiver registered for that action, and then
            // finishes this screen.
            alert.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    sendBroadcast(new Intent("ACTION_CLOSE"));
                    finish();
                }
            });
            alert.show();
        }catch (NumberFormatException e){
            e.printStackTrace();
        }catch (NoSuchMethodError e){
            e.printStackTrace();
        }catch (IllegalArgumentException e){
            e.printStackTrace();
        }catch (NullPointerException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    /**
     * Binds each AppInfo to one row of the exitlistitem layout. It holds the list built in
     * onCreate, so row order is table order.
     */
    public class AppInfoAdapter extends BaseAdapter {

        private Context mContext;
        private List<AppInfo> mListAppInfo;

        public AppInfoAdapter(Context context, List<AppInfo> listAppInfo) {
            this.mContext = context;
            this.mListAppInfo = listAppInfo;
        }

        @Override
        public int getCount() {
            return mListAppInfo.size();
        }

        @Override
        public Object getItem(int position) {
            return mListAppInfo.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as its id; the click handler reads the position argument.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // When the list offers one, convertView is a recycled row of the same layout.
            // Inflating only when it is null avoids building a new view on each scroll. All three
            // fields are rebound every time because a reused row still shows its previous entry.
            View view = convertView;
            AppInfo entry = mListAppInfo.get(position);
            if (view == null) {
                // With a null root, layout_ attributes on the item layout's root element are not
                // applied.
                view = LayoutInflater.from(mContext).inflate(R.layout.exitlistitem, null);
            }
            ImageView ivIcon = (ImageView) view.findViewById(R.id.appicon);
            ivIcon.setImageBitmap(entry.getIcon());
            TextView tvName = (TextView) view.findViewById(R.id.appname);
            tvName.setText(entry.getName());
            TextView tvdiss = (TextView) view.findViewById(R.id.appdescription);
            tvdiss.setText(entry.getDiss());
            return view;
        }
    }
}
