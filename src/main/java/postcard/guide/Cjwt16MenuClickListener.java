/*
 * Click listener for cjwt16 that checks the clicked view's id and opens mymenu only for the view
 * with id TextView_Cjwt16xw. Clicks on views with any other id are ignored.
 */
package postcard.guide;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.example.main6d2.R;

import postcard.mynume.mymenu;

// 点击进入菜单页面
class Cjwt16MenuClickListener implements View.OnClickListener
{
    final cjwt16 host;

    Cjwt16MenuClickListener(cjwt16 host)
    {
        this.host = host;
    }

    @SuppressLint("ResourceType")
    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onClick(View v)
    {
        // 判断被点击组件的id
        if (v.getId() == R.id.TextView_Cjwt16xw)
        {
            // 显式启动另一个activity
            Intent intent = new Intent(host, mymenu.class);
            // The host activity is both the Context for the intent and the one that starts mymenu.
            host.startActivity(intent);
        }
    }
}
