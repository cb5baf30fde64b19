package com.raldaren.knightania.NewGUI.EvoStar.Utils;

import com.badlogic.gdx.utils.ObjectMap;
import com.raldaren.knightania.Enums.ResourcesEnum;
import com.raldaren.knightania.perets.IPeretsActionCompleteListener;
import com.raldaren.knightania.perets.Perets;
import com.raldaren.knightania.perets.Models.User.Profile.ResourcesUses;

/**
 * Takes resources from the current user for a use, and gives back what the last take of a
 * resource took.
 */
public class TakeResourceHelper
{
    private static final ObjectMap<ResourcesEnum, ResourcesUses> LAST_USES = new ObjectMap<ResourcesEnum, ResourcesUses>();

    public static synchronized void Take(String user, ResourcesEnum resource, ResourcesUses use, IPeretsActionCompleteListener<Object> listener)
    {
        LAST_USES.put(resource, use);
        Perets.takeResource(resource, use, listener);
    }

    public static synchronized void Give(String user, ResourcesEnum resource)
    {
        ResourcesUses use = LAST_USES.remove(resource);
        if (use != null)
        {
            Perets.giveResource(resource, use);
        }
    }
}
