/*
 * Builds bottom pickers from the OptionsPickerView and TimePickerView library, each with a custom
 * layout whose finish and cancel text views are wired by hand. Every builder method creates a new
 * picker and stores it in a shared field. The click handlers read that field when they run, so
 * they act on the picker this instance built most recently. Selections go to a single
 * OnOptionsSureListener: options as indices, time as a Date, or as a formatted string plus a flag
 * in the switch variants. The two switch pickers keep the selected tab in instance fields, which
 * onTimeSelect reads to choose the output format.
 */
package com.ralvora.app.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;
import com.ralvora.app.R;
import com.ralvora.app.util.TimeUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * @describe pickerView   自定义布局
 */
public class CustomPickerView {
    /**
     * Set by getCustomOptions and read by that layout's finish and cancel handlers when they are
     * clicked.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Every time-picker method overwrites this field, so if one instance builds two pickers, the
     * older picker's buttons call the newer one.
     */
    private TimePickerView pvCustomTime;
    /**
     * Tab index of getSwitchTimePick: 0 means month mode, 1 means day mode. It keeps its value
     * between builds and only changes when a tab is selected.
     */
    private int switchPosition = 0;
    /**
     * Same role for getSwitchTimePickTwo: 0 means year mode, 1 means month mode.
     */
    private int switchPositionTwo = 0;

    /**
     * The picker cannot be closed by tapping outside it, so the two layout buttons are the only
     * way to dismiss it; nine rows of the wheel are visible.
     */
    public OptionsPickerView getCustomOptions(Context context, final OnOptionsSureListener listener) {
        pvCustomOptions = new OptionsPickerBuilder(context, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // A null listener is allowed, and then a confirmed selection is simply dropped.
                if (listener != null) {
                    listener.onOptionsSureSelect(options1, options2, options3, v);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData sends the current wheel indices to the select
                                // listener above, and it is called before dismiss so the result is
                                // delivered even though the picker then closes.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .setOutSideCancelable(false)
                .setItemVisibleCount(9)
                .build();
        return pvCustomOptions;
    }

    /**
     * mType carries one flag for each wheel, in the same order as the six labels from year to
     * second. The picker cannot be closed by tapping outside it, and the chosen Date goes to
     * onTimeSureSelect.
     */
    public TimePickerView getTimePick(Context context, final boolean[] mType, final OnOptionsSureListener listener) {
        //时间选择器 ，自定义布局
        pvCustomTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (listener != null) {
                    listener.onTimeSureSelect(date, v);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .setType(mType)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xFFEEEEEE)
                .setOutSideCancelable(false)
                .build();

        return pvCustomTime;
    }
    /**
     * Month/day switch picker: the tab bar hides or shows the day wheel, and onTimeSelect formats
     * the Date according to the tab that was last selected.
     */
    public TimePickerView getSwitchTimePick(Context context, final boolean[] mType, final OnOptionsSureListener listener) {
        //时间选择器 ，自定义布局
        final String[] mTitles1 = {"按月", "按日"};
        pvCustomTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (listener != null) {
                    // Month mode sends the date as "yyyy-MM" with flag 1; day mode sends
                    // "yyyy-MM-dd" with flag 2. The mode comes from switchPosition, not from
                    // whether the day wheel is visible.
                    if (switchPosition==0){
                        listener.onSureClickCallback(TimeUtils.date2String(date,"yyyy-MM"),1);
                    }else {
                        listener.onSureClickCallback(TimeUtils.date2String(date,"yyyy-MM-dd"),2);
                    }
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_switch_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        final SegmentTabLayout segmentTabLayout= (SegmentTabLayout) v.findViewById(R.id.segmentTabLayout);
                        // Looked up by the library's wheel id for days, so hiding it only removes
                        // that column from view while the Date still carries a day.
                        final WheelView dayWheelView= (WheelView) v.findViewById(R.id.day);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                        // The tab titles and this listener are set together, and the field only
                        // changes when a tab is selected, so before any tap the output follows the
                        // field's current value.
                        segmentTabLayout.setTabData(mTitles1);
                        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                            @Override
                            public void onTabSelect(int position) {
                                if (position==0){
                                    dayWheelView.setVisibility(View.GONE);
                                    switchPosition=0;
                                }else {
                                    dayWheelView.setVisibility(View.VISIBLE);
                                    switchPosition=1;
                                }
                            }
                            @Override
                            public void onTabReselect(int position) {

                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .setType(mType)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xFFEEEEEE)
                .setOutSideCancelable(false)
                .build();

        return pvCustomTime;
    }
    /**
     * Year/month switch picker built from the same layout as getSwitchTimePick; here the tab bar
     * hides or shows the month wheel instead of the day wheel.
     */
    public TimePickerView getSwitchTimePickTwo(Context context, final boolean[] mType, final OnOptionsSureListener listener) {
        //时间选择器 ，自定义布局
        final String[] mTitles1 = {"按年", "按月"};
        pvCustomTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (listener != null) {
                    // Year mode formats as "yyyy" with flag 1, and month mode as "yyyy-MM" with
                    // flag 2. The mode comes from switchPositionTwo.
                    if (switchPositionTwo==0){
                        listener.onSureClickCallback(TimeUtils.date2String(date,"yyyy"),1);
                    }else {
                        listener.onSureClickCallback(TimeUtils.date2String(date,"yyyy-MM"),2);
                    }
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_switch_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        final SegmentTabLayout segmentTabLayout= (SegmentTabLayout) v.findViewById(R.id.segmentTabLayout);
                        // The day wheel is left as mType and the layout set it, so in year mode
                        // only the month column is hidden.
                        final WheelView monthWheelView= (WheelView) v.findViewById(R.id.month);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                        segmentTabLayout.setTabData(mTitles1);
                        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                            @Override
                            public void onTabSelect(int position) {
                                // Position 0 hides the month wheel and returns to year mode; any
                                // other position shows it and switches to month mode.
                                if (position==0){
                                    monthWheelView.setVisibility(View.GONE);
                                    switchPositionTwo=0;
                                }else {
                                    monthWheelView.setVisibility(View.VISIBLE);
                                    switchPositionTwo=1;
                                }
                            }
                            @Override
                            public void onTabReselect(int position) {

                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .setType(mType)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xFFEEEEEE)
                .setOutSideCancelable(false)
                .build();

        return pvCustomTime;
    }

    /**
     * The picker is attached to linearLayout as its decor view, not to the window. Neither button
     * dismisses it; both report onSureOrCancel so the caller can close or hide it.
     */
    public TimePickerView getNewTimePick(Context context, final boolean[] mType,final LinearLayout linearLayout, final OnOptionsSureListener listener) {
        //时间选择器 ，自定义布局
        pvCustomTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (listener != null) {
                    listener.onTimeSureSelect(date, v);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_new_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Delivers the Date through onTimeSureSelect first, then
                                // onSureOrCancel, so the caller sees the value before the close
                                // signal.
                                pvCustomTime.returnData();
                                if (listener != null) {
                                    listener.onSureOrCancel();
                                }
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel sends only onSureOrCancel, with no time callback, so the
                                // caller cannot tell it apart from finish by this call alone.
                                if (listener != null) {
                                    listener.onSureOrCancel();
                                }
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .setType(mType)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xFFEEEEEE)
                .setOutSideCancelable(false)
                .setDecorView(linearLayout)
                .build();

        return pvCustomTime;
    }

    /**
     * Unlike the other time pickers, this one does not call setOutSideCancelable(false). The
     * selection always comes back as a "yyyy-MM" string with flag 1, whatever wheels mType shows.
     */
    public TimePickerView getMyTimePick(Context context, final boolean[] mType, final OnOptionsSureListener listener) {
        //时间选择器 ，自定义布局
        pvCustomTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (listener != null) {
                    listener.onSureClickCallback(TimeUtils.date2String(date,"yyyy-MM"),1);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .setType(mType)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xFFEEEEEE)
                .build();

        return pvCustomTime;
    }


    /**
     * Same as the three-argument getTimePick, but the wheels are limited to the startDate..endDate
     * range through setRangDate.
     */
    public TimePickerView getTimePick(Context context, final boolean[] mType,Calendar startDate,Calendar endDate, final OnOptionsSureListener listener) {
        //时间选择器 ，自定义布局
        pvCustomTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                if (listener != null) {
                    listener.onTimeSureSelect(date, v);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .setType(mType)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.2f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .isCenterLabel(false)
                .setDividerColor(0xFFEEEEEE)
                .setRangDate(startDate,endDate)
                .build();

        return pvCustomTime;
    }
    /**
     * One callback interface serves every picker here, and each builder calls only the methods
     * that match its mode, so an implementation may leave the others empty.
     */
    public interface OnOptionsSureListener {
        /**
         * Receives the wheel indices from getCustomOptions, not the item values.
         */
        void onOptionsSureSelect(int options1, int option2, int options3, View v);

        /**
         * Used by getTimePick (both overloads) and getNewTimePick with the raw selected Date.
         */
        void onTimeSureSelect(Date date, View v);
        /**
         * flag is 1 or 2 and tells which format time uses; getMyTimePick always sends 1.
         */
        void onSureClickCallback(String time,int flag);
        /**
         * Called only by getNewTimePick, on finish and on cancel, since that picker does not
         * dismiss itself.
         */
        void onSureOrCancel();
    }
}
