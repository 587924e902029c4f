/*
 * Binds each red-envelope task to a row with an icon, title, description and action button, and
 * passes button taps to a callback given at construction. Tasks with progress type 1 append a
 * done/total counter to the title. A completed task (status 1) gets a grey button with a fixed
 * done label, and any other task gets an orange button with the button title from the bean.
 */
package com.ralvora.app.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.response.RedPackageTaskResponBean;
import com.ralvora.app.util.NoDoubleClickListener;
import com.ralvora.app.util.StringUtil;

public class RedPackageTaskAdapter extends BaseQuickAdapter<RedPackageTaskResponBean, BaseViewHolder> {


    /**
     * May be null, in which case taps are ignored.
     */
    private RedPackageTaskTodoCallback mRedPackageTaskTodoCallback;


    public RedPackageTaskAdapter(int layout,RedPackageTaskTodoCallback redPackageTaskTodoCallback) {
        super(layout);
        this.mRedPackageTaskTodoCallback = redPackageTaskTodoCallback;
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPackageTaskResponBean item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_desc, StringUtil.getNoNullString(item.getMsg()));

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageLoader.load(mContext, item.getIcon(), iv_icon);
        TextView tv_todo = helper.getView(R.id.tv_todo);
        if(item.getProgress_type() == 1 ){
            // A task titled Sign in with 2 of 5 done shows as Sign in(2/5).
            tv_title.setText(item.getTitle() + "(" + item.getProgress_ing() + "/" + item.getProgress_all() + ")");
        }else{
            tv_title.setText(StringUtil.getNoNullString(item.getTitle()));
        }
        tv_todo.setBackgroundResource(item.getStatus() == 1 ? R.drawable.corner_d2d2d2_50:R.drawable.corner_fd821e_50);
        tv_todo.setText(item.getStatus() == 1 ? "已完成":StringUtil.getNoNullString(item.getButton_title()));
        // A new listener is set on every bind, so a recycled row reports the item it now shows.
        // The callback is checked for null at tap time.
        tv_todo.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if(mRedPackageTaskTodoCallback != null){
                    mRedPackageTaskTodoCallback.onTodoCallback(item);
                }
            }
        });

    }


    /**
     * Receives the bound task whenever its button is tapped, whatever its status.
     */
    public interface RedPackageTaskTodoCallback{
        void onTodoCallback(RedPackageTaskResponBean item);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

}
