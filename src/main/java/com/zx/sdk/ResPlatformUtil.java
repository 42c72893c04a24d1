/*
 * Platform constants for this build: the folder name that SDKImp reuses as its log tag, the SDK
 * name and numeric ids, and the drawable resource ids for the skip button.
 */
package com.zx.sdk;

import com.zx.qsxy.anfeng.R;

public class ResPlatformUtil {
    public static final String sResRootFolderName = "xy_anfeng";
    public static final String sSDKName = "anfeng";
    public static final int iSDKID = 1031;
    public static final int iSDKInterface = 31;
    
    /**
     * These three drawables give the skip button's normal, focused and pressed states.
     */
    public static final int iSkipButtonNormalID = R.drawable.normal;
    public static final int iSkipButtonFocusID = R.drawable.focused;
    public static final int iSkipButtonPressedID = R.drawable.pressed;

}
