/*
 * Declares activity and context fields set to null, two constructors and a package-private
 * goFragment method that takes a fragment number.
 */
package com.lordalin.movistar.utils;

import android.app.Activity;
import android.content.Context;

public class RtdProgramadas {

    Activity activity   = null;
    Context context     = null;

    public RtdProgramadas(){
    }

    public RtdProgramadas(Activity activity, Context context){
    }

    void goFragment(int fragment){
    }
}
