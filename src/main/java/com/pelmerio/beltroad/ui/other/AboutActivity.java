/*
 * Shows the about screen: sets its title and binds this app's version name, prefixed with "V",
 * into the layout.
 */
package com.pelmerio.beltroad.ui.other;

import android.content.pm.PackageManager;

import com.pelmerio.beltroad.R;
import com.pelmerio.beltroad.base.BaseActivity;
import com.pelmerio.beltroad.base.BaseViewModel;
import com.pelmerio.beltroad.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity<ActivityAboutBinding,BaseViewModel>{

    @Override
    protected void initView() {
        setTitleTv("关于我们");
        try {
            // Looks up this app's own package, so a version name of 1.2.0 is shown as V1.2.0; if
            // the lookup fails, the version stays unbound and only the stack trace is printed.
            dataBinding.setVersion("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_about;
    }

    @Override
    public BaseViewModel newViewModel() {
        return null;
    }
}
