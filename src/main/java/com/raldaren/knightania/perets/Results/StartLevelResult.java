package com.raldaren.knightania.perets.Results;

import com.raldaren.knightania.perets.Models.Fighting.Opponent;

/**
 * A level to start: whose camp it is and how it is played.
 */
public class StartLevelResult
{
    public boolean isAttackingFriend;
    public boolean isMyCamp;
    public boolean isDefenceCamp;
    public boolean isReplay;
    public boolean isVisitOnly;
    public boolean isRevenge;
    public Opponent opponent;
}
