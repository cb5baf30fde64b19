/*
 * Sums the counts of its NotificationComponents into a red round badge with a white number, and
 * hides itself while the sum is 0. The sum is polled on every frame from act and once whenever a
 * component is added. The badge texture is a single static shared by every icon.
 */
package com.raldaren.knightania.perets.ClientNotifications.NotificationViews;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.raldaren.knightania.Assets;
import com.raldaren.knightania.perets.ClientNotifications.NotificationComponents.NotificationComponent;

/**
 * A red badge with the sum of its components' news, hidden while the sum is 0.
 */
public class NotificationIcon extends Group
{
    private static Texture badge;
    private final Array<NotificationComponent> components = new Array<NotificationComponent>();
    private final Label count;

    public NotificationIcon()
    {
        if (badge == null)
        {
            Pixmap pixmap = new Pixmap(32, 32, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.RED);
            // The pixmap is 32x32 and the circle has radius 15 around the centre (16,16), so the
            // circle stays inside the edges.
            pixmap.fillCircle(16, 16, 15);
            badge = new Texture(pixmap);
            // The texture keeps its own copy of the pixels, so the pixmap can be freed here.
            pixmap.dispose();
        }
        Image background = new Image(badge);
        addActor(background);
        // The group takes the badge's size so that refresh can centre the label on it.
        setSize(background.getWidth(), background.getHeight());
        count = new Label("", new LabelStyle(Assets.game.skin.buttonFont, Color.WHITE));
        addActor(count);
        setVisible(false);
    }

    public void addComponent(NotificationComponent component)
    {
        components.add(component);
        refresh();
    }

    @Override
    public void act(float delta)
    {
        super.act(delta);
        refresh();
    }

    private void refresh()
    {
        int sum = 0;
        // Example: components returning 2 and 3 give the text "5"; pack sizes the label to that
        // text, and the label is centred at (16,16). Components that all return 0 leave the icon
        // hidden.
        for (NotificationComponent component : components)
        {
            sum += component.update();
        }
        count.setText(String.valueOf(sum));
        count.pack();
        count.setPosition(getWidth() / 2f, getHeight() / 2f, Align.center);
        setVisible(sum > 0);
    }
}
