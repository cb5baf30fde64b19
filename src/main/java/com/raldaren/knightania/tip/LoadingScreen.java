/*
 * Loading-tip widget whose caption is the configured loading text; the no-argument constructor
 * takes the next tip from the persisted rotation.
 */
package com.raldaren.knightania.tip;

import com.raldaren.knightania.utils.balance.BalanceConfig;

public class LoadingScreen extends LoadingTipWidget {
    
    public LoadingScreen() {
        this(TipManager.getInstance().nextTipType());
    }
    
    public LoadingScreen(final TipType a_tip) {
        super(a_tip);
    }
    
    @Override
    protected String getText() {
        return BalanceConfig.getInstance().LOADING;
    }
}
