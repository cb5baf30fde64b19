/*
 * Builds a full-screen scene2d group shown while loading: a tinted overlay that swallows input,
 * the tip's picture, a coloured banner carrying the wrapped tip text, and a caption supplied by a
 * subclass. The tip is looked up once from TipManager in the constructor. The picture is fetched
 * lazily from the shared AssetManager, blocking until it is loaded. The widget owns the two
 * textures it makes from pixmaps and disposes them in remove, which also unloads the picture, so
 * it must be removed from its parent to release them.
 */
package com.raldaren.knightania.tip;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.badlogic.gdx.utils.Align;
import com.raldaren.knightania.assets.ButtonPatches;
import com.raldaren.knightania.util.colors.Palette;
import com.raldaren.knightania.util.graphics.PixmapFactory;

/**
 * Shows a tip
 */
public abstract class LoadingTipWidget extends WidgetGroup {
    private TipData tip;
    /**
     * Cached picture owned by the AssetManager, not by this widget, so it is unloaded there rather
     * than disposed.
     */
    private Texture backgroundTexture;
    /**
     * Made from a pixmap here and owned by this widget; disposed in remove, as is bannerTexture.
     */
    private Texture overlayTexture;
    private Label label;
    private Texture bannerTexture;

    public LoadingTipWidget(TipType type) {
        this.tip = TipManager.getInstance().getTip(type);

        setFillParent(true);

        // Children draw in the order added, so this sequence layers the overlay, picture, banner
        // with tip text, then the caption on top. getText is called during construction, so an
        // override must not rely on the subclass's own fields.
        addOverlay();

        addTipImage();

        addBannerText();

        addTipLabel();

    }

    private void addTipImage() {
        // add the tip image
        Texture tex = getImage();
        if ( tex != null ) {
            Image background = new Image(tex);

            Container<Image> container = new Container<>(background);
            container.setFillParent(true);
            container.align(Align.bottom);
            // The banner spans 30 to 170 (a 30 offset plus its 140 pixel height), so at its
            // natural size the picture starts at the banner's top edge.
            container.setY(170);

            addActor(container);
        }
    }

    private void addTipLabel() {
        label = new Label(getText(), new Label.LabelStyle(ButtonPatches.instance.loadingFont, Color.WHITE));
        label.setFillParent(true);
        label.setAlignment(Align.top);
        // Moves the top-aligned caption 50 units down from the top of the group.
        label.setY(-50);

        addActor(label);
    }

    private void addBannerText() {
        Pixmap pixMap = PixmapFactory.create(1536, 140, Palette.bannerColor, false);
        bannerTexture = new Texture(pixMap);
        Image background = new Image(bannerTexture);

        Container<Image> container = new Container<>(background);
        container.setFillParent(true);
        container.align(Align.bottom);
        container.setY(30);

        addActor(container);

        // The Texture has already uploaded the pixels, so the pixmap can be freed here.
        pixMap.dispose();

        Label tipTextLabel = new Label(getTipText(), new Label.LabelStyle(ButtonPatches.instance.tipFont, Color.WHITE));

        Table table = new Table();

        table.setFillParent(true);
        table.align(Align.bottom);

        tipTextLabel.setWrap(true);
        tipTextLabel.setAlignment(Align.top | Align.left);

        // The fixed 832 by 170 cell gives the label the width that wrapping needs.
        table.add(tipTextLabel).width(832).height(170);

        addActor(table);
    }

    private void loadImage() {

        if ( tip.getImagePath() != null ) {
            AssetManager m = ButtonPatches.instance.assetManager;

            if ( !m.isLoaded(tip.getImagePath(), Texture.class) ) {
                m.load(tip.getImagePath(), Texture.class);
                // finishLoading blocks until every queued asset is loaded, not only this picture.
                m.finishLoading();
            }

            backgroundTexture = m.get(tip.getImagePath(), Texture.class);
        }

    }

    private void unloadImage() {
        if ( tip.getImagePath() != null ) {
            AssetManager m = ButtonPatches.instance.assetManager;

            if ( m.isLoaded(tip.getImagePath(), Texture.class) ) {
                m.unload(tip.getImagePath());
                m.finishLoading();
            }

            backgroundTexture = null;
        }

    }

    protected abstract String getText();

    /**
     * Does nothing while label is null, which is only the case before addTipLabel runs during
     * construction.
     */
    public void setText( final String txt ) {
        if ( label != null ) {
            label.setText(txt);
        }
    }

    protected void addOverlay() {
        Pixmap pixMap = PixmapFactory.create(10, 10, Palette.overlayColor, false);
        overlayTexture = new Texture(pixMap);
        Image overlay = new Image(overlayTexture);

        overlay.setFillParent(true);

        pixMap.dispose();

        addListener(new InputSwallowListener(this));

        addActor(overlay);
    }

    public Texture getImage() {
        if ( backgroundTexture == null ) {
            loadImage();
        }

        return backgroundTexture;
    }

    public void releaseImage() {
        unloadImage();
    }

    protected String getTipText() {
        return tip.getText();
    }

    @Override
    public boolean remove() {
        // Owned textures are disposed before the children are cleared and the picture is unloaded,
        // so nothing here may be drawn after this call.
        if ( overlayTexture != null ) {
            overlayTexture.dispose();
        }

        if ( bannerTexture != null ) {
            bannerTexture.dispose();
        }

        clearChildren();

        releaseImage();

        return super.remove();
    }
}
