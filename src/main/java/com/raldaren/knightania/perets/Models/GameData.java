package com.raldaren.knightania.perets.Models;

import com.raldaren.knightania.perets.Models.User.Buildings.PeretsBuilding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The user's game data as the server keeps it.
 */
public class GameData
{
    public int milestoneStep;
    public Resources resources = new Resources();
    public ArrayList<PeretsBuilding> attackCamp = new ArrayList<PeretsBuilding>();
    public String privateMessage;
    /** Counts of unseen news by key (clan join requests, clan messages, ...). */
    public HashMap<String, Integer> notifications = new HashMap<String, Integer>();
}
