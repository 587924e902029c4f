/*
 * Shows a popup for picking one of a product's SKUs and a purchase quantity, then passes the
 * choice to a Callback supplied by the caller. The constructor binds the layout's views and wires
 * every listener. setData must follow before the user interacts, since it supplies the product,
 * the callback and the stock format string that the listeners use. When the SKU scroll view
 * reports a selection, the listener updates selectedSku and the price, stock and summary text. The
 * quantity field's watcher keeps buyCount and the plus and minus buttons in step, and submit
 * checks the quantity against the selected SKU's stock. Type 3 also shows an extra quantity row,
 * takes prices from getSpec_alone_price and gives more detailed toasts.
 */
package com.ralvora.app.widget.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvora.app.R;
import com.ralvora.app.component.ImageLoader;
import com.ralvora.app.model.bean.local.Product;
import com.makeramen.roundedimageview.RoundedImageView;
import com.muddzdev.styleabletoast.StyleableToast;
import com.ruffian.library.widget.RTextView;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.view.OnSkuListener;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * Function：水站频道规格选择Popup展示
 */

public class WaterSpecSelectPopup extends BasePopupWindow {
    @BindView(R.id.ib_sku_close)
    ImageButton ibSkuClose;
    @BindView(R.id.tv_sku_info)
    TextView tvSkuInfo;
    @BindView(R.id.tv_sku_selling_price)
    TextView tvSkuSellingPrice;
    @BindView(R.id.ll_sku_price)
    LinearLayout llSkuPrice;
    @BindView(R.id.scroll_sku_list)
    SkuSelectScrollView scrollSkuList;
    @BindView(R.id.tv_sku_quantity)
    TextView tvSkuQuantity;
    @BindView(R.id.btn_submit)
    RTextView btnSubmit;
    @BindView(R.id.iv_sku_logo)
    RoundedImageView ivSkuLogo;
    @BindView(R.id.btn_sku_quantity_minus)
    TextView btnSkuQuantityMinus;
    @BindView(R.id.et_sku_quantity_input)
    EditText etSkuQuantityInput;
    @BindView(R.id.btn_sku_quantity_plus)
    TextView btnSkuQuantityPlus;
    @BindView(R.id.layout_sale_number)
    RelativeLayout layoutSaleNumber;


    /**
     * Set by setData; its own price and total stock are shown whenever no SKU is fully selected.
     */
    private Product product;

    private List<Sku> skuList;

    /**
     * SKU currently chosen in the scroll view; it is cleared to null when an attribute is
     * deselected, and submit reads its stock.
     */
    private Sku selectedSku;
    /**
     * Mirrors the quantity field through the text watcher, and the step buttons count from it. It
     * drops to 0 when the field is emptied, so a plus press then gives 1.
     */
    private int buyCount = 1;
    /**
     * Format that takes a stock count, loaded in setData; every listener that formats stock
     * assumes setData has already run.
     */
    private String stockQuantityFormat;
    private Context context;
    private Callback callback;
    /**
     * Mode passed to the constructor; only the value 3 changes layout, price source and toast
     * wording.
     */
    private int mType;

    public WaterSpecSelectPopup(Context context,int type) {
        super(context);
        // Uses the popup's own context rather than the constructor argument.
        this.context = getContext();
        setWidth(getScreenWidth());
        // Binding must happen before the type check and initView, because both touch the bound
        // views.
        ButterKnife.bind(this, getContentView());
        this.mType = type;
        if (mType == 3){
            layoutSaleNumber.setVisibility(View.VISIBLE);
        }else {
            layoutSaleNumber.setVisibility(View.GONE);
        }
        initView();
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_product_sku);
    }

    /**
     * Registers every listener once, at construction; the listeners read product,
     * stockQuantityFormat and callback, which are only assigned later in setData.
     */
    private void initView() {


        //数量限制输入
        etSkuQuantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("StringFormatInvalid")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @SuppressLint("StringFormatInvalid")
            @Override
            public void afterTextChanged(Editable editable) {
                // Parses the text into buyCount and sets which step buttons are enabled: a value
                // of 1 or less disables minus, and 99 disables plus. Above 99, for example "150",
                // the field is reset to "99" with a toast; that setText re-enters this watcher
                // with "99", which leaves buyCount at 99 and plus disabled.
                try {
                    String input = editable.toString();
                    if (TextUtils.isEmpty(input)) {
                        btnSkuQuantityMinus.setEnabled(false);
                        btnSkuQuantityPlus.setEnabled(true);
                        buyCount = 0;
                    } else {
                        int quantity = Integer.parseInt(input);
                        buyCount = quantity;
                        if (quantity <= 1) {
                            btnSkuQuantityMinus.setEnabled(false);
                            btnSkuQuantityPlus.setEnabled(true);
                        } else if(quantity > 99){
                            etSkuQuantityInput.setText("99");
                            StyleableToast.makeText(getContext(), " 最大购买数量为99，超出无法购买！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                            btnSkuQuantityMinus.setEnabled(true);
                            btnSkuQuantityPlus.setEnabled(false);
                        }else if (quantity == 99) {
                            btnSkuQuantityMinus.setEnabled(true);
                            btnSkuQuantityPlus.setEnabled(false);
                        } else {
                            btnSkuQuantityMinus.setEnabled(true);
                            btnSkuQuantityPlus.setEnabled(true);
                        }
                    }
                } catch (NumberFormatException e) {
                    // Reached when the text is not a valid int, such as digits beyond int range;
                    // buyCount and the button states stay as they were.
                    e.printStackTrace();
                }

            }
        });

        ibSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        scrollSkuList.setListener(new OnSkuListener() {
            @Override
            public void onSkuSelected(Sku sku) {
                // Joins the SKU's attribute values with a full-width space into the selected
                // summary, then shows that SKU's stock and price and enables submit.
                selectedSku = sku;
                List<SkuAttribute> attributeList = selectedSku.getAttributes();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < attributeList.size(); i++) {
                    if (i != 0) {
                        sb.append("　");
                    }
                    sb.append(attributeList.get(i).getValue());
                }

                tvSkuInfo.setText("已选：" + sb.toString());
                tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStockQuantity()));
                tvSkuSellingPrice.setText(mType == 3 ? selectedSku.getSpec_alone_price() : selectedSku.getSellingPrice());
                btnSubmit.setEnabled(true);
            }

            @Override
            public void onUnselected(SkuAttribute attribute) {
                // Submit stays disabled until the selection is complete again. Stock falls back to
                // the product total, and the prompt names the first attribute that is still
                // unselected.
                selectedSku = null;
                tvSkuQuantity.setText(String.format(stockQuantityFormat, product.getStockQuantity()));
                String name = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择：" + name);
                btnSubmit.setEnabled(false);
            }

            @Override
            public void onSelect(SkuAttribute attribute) {
                // Fires on a partial selection; only the prompt changes, and selectedSku and the
                // submit state are left as they were.
                String name = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择：" + name);
            }
        });


        //数量减
        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The step buttons only write to the field. The watcher then re-parses it, so the
                // watcher decides the final buyCount and which buttons are enabled.
                buyCount = buyCount - 1;
                etSkuQuantityInput.setText("" + buyCount);

            }
        });

        //数量增
        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyCount = buyCount + 1;

                etSkuQuantityInput.setText("" + buyCount);


            }
        });

        //提交

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is rejected before parsing, and only type 3 tells the user why.
                String quantity = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantity)) {
                    if (mType == 3) {
                        StyleableToast.makeText(getContext(), "购买数量仅可为1-99，未在范围内无法购买!", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    }
                    return;
                }

                int quantityInt = Integer.parseInt(quantity);

                // The quantity must lie between 1 and the selected SKU's stock. For example, in
                // type 3 with a stock of 5, an input of 8 falls inside 1–99 and shows the
                // stock-shortage toast, while an input of 0 shows the 1–99 range toast. Other
                // types show a single stock message.
                if (quantityInt <= 0 || quantityInt > selectedSku.getStockQuantity()) {
                    if (mType == 3) {
                        if (quantityInt <= 99 && quantityInt >= 1) {
                            StyleableToast.makeText(getContext(), " 库存不足，请重新选择购买数量！", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        }else {
                            StyleableToast.makeText(getContext(), "购买数量仅可为1-99，未在范围内无法购买!", Toast.LENGTH_SHORT, R.style.mytoast).show();
                        }
                    } else {
                        StyleableToast.makeText(getContext(), "库存不足", Toast.LENGTH_SHORT, R.style.mytoast).show();
                    }
                } else {
                    // On success the choice goes to the callback, and the popup itself stays open.
                    callback.onAdded(mType,selectedSku, quantityInt);
                }
            }
        });
    }

    /**
     * Call after construction and before any user interaction. It stores the product and callback,
     * loads the stock format and the main image, then preselects a SKU through updateSkuData.
     */
    public void setData(Product product, Callback callback) {
        this.product = product;
        this.skuList = product.getSkus();
        this.callback = callback;
        stockQuantityFormat = context.getString(R.string.product_detail_sku_stock);

        ImageLoader.load(context, product.getMainImage(), ivSkuLogo);
        tvSkuSellingPrice.setText(product.getSellingPrice());
        updateSkuData();
    }

    /**
     * Preselects the first SKU only when it has stock, filling price, stock and summary from it.
     * Otherwise it shows the product's price and stock, disables submit and prompts with the first
     * attribute key of the first SKU. It expects at least one SKU, and in the out-of-stock case at
     * least one attribute on that SKU.
     */
    private void updateSkuData() {
        scrollSkuList.setSkuList(product.getSkus());
        Sku sku = product.getSkus().get(0);
        if (sku.getStockQuantity() > 0) {
            selectedSku = sku;
            scrollSkuList.setSelectedSku(selectedSku);
            tvSkuSellingPrice.setText(mType == 3 ? selectedSku.getSpec_alone_price() : selectedSku.getSellingPrice());
            tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStockQuantity()));
            btnSubmit.setEnabled(selectedSku.getStockQuantity() > 0);

            List<SkuAttribute> attributes = selectedSku.getAttributes();
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < attributes.size(); i++) {
                if (i != 0) {
                    text.append("　");
                }
                text.append(attributes.get(i).getValue());
            }
            tvSkuInfo.setText("已选：" + text.toString());
        } else {
            tvSkuSellingPrice.setText(product.getSellingPrice());
            tvSkuQuantity.setText(String.format(stockQuantityFormat, product.getStockQuantity()));
            btnSubmit.setEnabled(false);
            tvSkuInfo.setText("请选择：" + skuList.get(0).getAttributes().get(0).getKey());
        }
    }

    @Override
    protected Animation onCreateShowAnimation() {

        // Slides the popup up from one full height of itself below into place over 500 ms, slowing
        // toward the end.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        // Mirror of the show animation: slides the popup down by its own height over 500 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new DecelerateInterpolator());
        return translateAnimation;
    }

    /**
     * Receives the popup type, the chosen SKU and a quantity already checked to lie between 1 and
     * that SKU's stock.
     */
    public interface Callback {
        void onAdded(int type,Sku sku, int num);
    }
}
