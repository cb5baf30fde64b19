/*
 * Builds a brown, padded table with a title row, one "title - price" row per offer and a red close
 * button. It then sizes itself with pack and centres itself on a 1280x720 area. Clicking the close
 * button removes the popup from its parent, and a SpecialOfferGestureListener bound to the owner
 * is attached to the whole table.
 */
package com.raldaren.knightania;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.NinePatchDrawable;
import com.raldaren.knightania.Enums.ButtonColor;
import com.raldaren.knightania.Enums.ButtonShape;
import com.raldaren.knightania.Enums.Sounds;
import com.raldaren.knightania.NewGUI.EvoStar.Containers.SpartaniaButton;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.ActionsFactory.EvoActions;
import com.raldaren.knightania.NewGUI.EvoStar.Utils.ClickableFactory;
import com.raldaren.knightania.perets.Models.SpecialOffer;
import com.raldaren.knightania.perets.Results.SpecialOfferResult;
import com.raldaren.knightania.utils.balance.BalanceConfig;

/**
 * Popup listing the special offers, with a close button; it takes every touch on it.
 */
class SpecialOffersPopup extends Table
{
    SpecialOffersPopup(final Assets owner, final SpecialOfferResult offers)
    {
        setName("specialOffers");
        setBackground(new NinePatchDrawable(ButtonColor.BROWN.getNinePatch()));
        pad(30);
        final Label.LabelStyle style = new Label.LabelStyle(owner.skin.buttonFont, Color.WHITE);
        add(new Label(BalanceConfig.getInstance().SPECIAL_OFFERS, style)).row();
        // offers.offers must be non-null. An empty list leaves only the title row and the close
        // button.
        for (final SpecialOffer offer : offers.offers)
        {
            add(new Label(offer.title + " - " + offer.price, style)).row();
        }
        final SpartaniaButton close = new SpartaniaButton(ButtonShape.RECTANGLE_SMALL, ButtonColor.RED, BalanceConfig.getInstance().CLOSE);
        close.setName("close");
        // remove() detaches this whole table, not just the button; the click sound and press
        // animation are started before it runs.
        ClickableFactory.setClick(close, EvoActions.basicGUI, Sounds.guiSound1, () -> remove());
        add(close).padTop(20);
        // pack must come before setPosition, because the centring uses the packed width and
        // height.
        pack();
        // Example: a 400x300 popup is placed at (440, 210).
        setPosition((1280 - getWidth()) / 2f, (720 - getHeight()) / 2f);
        addListener(new SpecialOfferGestureListener(owner));
    }
}
