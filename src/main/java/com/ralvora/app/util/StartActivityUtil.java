/*
 * Builds an explicit Intent for a target class, lets the caller chain extras and flags onto it,
 * then launches it from the stored context. The optional animation path casts that context to
 * Activity, so it must be one whenever anim is true.
 */
package com.ralvora.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.ralvora.app.R;

import java.io.Serializable;

public class StartActivityUtil {
    private boolean check=false;
    private Context context;
    Intent intent;
    public StartActivityUtil(Context context, Class cls){
        this.context=context;
        intent=new Intent(context,cls);
    }


    /**
     * Picks the Intent overload by runtime type, in this order: Integer, String, Boolean,
     * Serializable, then Parcelable. A value that matches none of them, including null, adds
     * nothing. Returns this so calls can be chained.
     */
    public StartActivityUtil putExtra(String name,Object obj){
        if(obj instanceof Integer){
            intent.putExtra(name, (Integer) obj);
        }else if(obj instanceof String){
            intent.putExtra(name, (String) obj);
        }else if(obj instanceof Boolean){
            intent.putExtra(name, (Boolean) obj);
        }else if(obj instanceof Serializable){
            intent.putExtra(name, (Serializable) obj);
        }else if(obj instanceof Parcelable){
            intent.putExtra(name, (Parcelable) obj);
        }
     return this;
    }


    public StartActivityUtil setFlags(int flag){
        // Replaces all flags set before, unlike addFlags, which ORs them in.
        intent.setFlags(flag);
     return this;
    }


    public StartActivityUtil addFlags(int flag){
        intent.addFlags(flag);
        return this;
    }

    public StartActivityUtil check(){
        check=true;
        return this;
    }


    public void startActivity(boolean anim){
        // The transition override follows startActivity so that it applies to this launch.
        context.startActivity(intent);
        if(anim){
            ((Activity)context).overridePendingTransition(R.anim.setup_next_in,R.anim.setup_next_out);
        }
    }


}
