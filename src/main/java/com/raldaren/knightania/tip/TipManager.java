package com.raldaren.knightania.tip;

import com.raldaren.knightania.util.storage.LocalStorage;
import java.util.HashMap;

/**
 * Lazy singleton holding one TipData per TipType, built when first used. Creation is not
 * synchronized.
 */
public class TipManager {
    private static TipManager instance;
    
    HashMap<TipType, TipData> tipsByType = new HashMap<>();
    
    private TipManager() {
        tipsByType.clear();
        for ( TipType type : TipType.values() ) {
            register(type, TipType.getTipText(type), TipType.getTipImage(type));
        }        
    }
    
    public static TipManager getInstance() {
        if ( instance == null ) {
            instance = new TipManager();
        }
        
        return instance;
    }
    
    private void register( final TipType a_type, final String a_text, final String a_picture ) {
        tipsByType.put(a_type, new TipData(a_type, a_text, a_picture));
    }
    
    public TipData getTip(final TipType a_type) {
        return tipsByType.get(a_type);
    }
    
    /**
     * Returns the TipType that follows on the last one returned by this method. This is used
     * to show a different tip each time. The counter is persistently saved and wraps back to
     * the first tip after the last one.
     */
    public TipType nextTipType() {
        // The stored value is the index of the tip to show next, defaulting to 0 on first run.
        int current = LocalStorage.getInt("nTIPIPIPI", 0);
        
        // Wraps back to 0 once past the end, and also covers a stored count that is too large
        // after tip types are removed.
        if ( current >= TipType.values().length ) {
            current = 0;
        }
        
        // The next index is saved before this one is returned, so each call moves forward even if
        // the tip is never shown.
        LocalStorage.putInt("nTIPIPIPI", current + 1);
        
        return TipType.values()[current];
    }
}
