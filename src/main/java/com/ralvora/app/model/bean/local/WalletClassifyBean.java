/*
 * Read-only chip model; name and selected have no setters and are filled only by parsing.
 */
package com.ralvora.app.model.bean.local;

/**
 * One filter chip of the wallet bill: its name and whether it is selected.
 */
public class WalletClassifyBean {

    private String name;
    private boolean selected;

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }
}
