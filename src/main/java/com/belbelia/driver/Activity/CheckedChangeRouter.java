package com.belbelia.driver.Activity;

import android.widget.RadioGroup;

import com.belbelia.driver.Fragments.Fragment_Wallet;
import com.belbelia.driver.Loads.Fragment_loads;

/* Forwards radio group changes to the wallet screen, the wallet fragment or the loads fragment, chosen by kind */
public final class CheckedChangeRouter implements RadioGroup.OnCheckedChangeListener {
    /**
     * kind 0 needs a WalletActivity target and 1 a Fragment_Wallet. Any other value needs a
     * Fragment_loads. A mismatched target throws ClassCastException on the first change.
     */
    public final int kind; public final Object target;
    public CheckedChangeRouter(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override public final void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (kind) {
            case 0: WalletActivity.handleCheckedChange((WalletActivity) target, group, checkedId); break;
            case 1: Fragment_Wallet.onRadioChecked((Fragment_Wallet) target, group, checkedId); break;
            default: Fragment_loads.onFilterChecked((Fragment_loads) target, group, checkedId); break;
        }
    }
}
