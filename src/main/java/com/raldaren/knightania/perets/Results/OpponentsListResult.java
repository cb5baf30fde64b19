/*
 * Filled by Json from the /opponents answer; when the answer has no opponents field, the empty
 * list from the initializer stays.
 */
package com.raldaren.knightania.perets.Results;

import com.raldaren.knightania.perets.Models.Fighting.OpponentIdentificationModel;

import java.util.ArrayList;

/**
 * Opponents the server found, nearest trophy count first.
 */
public class OpponentsListResult
{
    public ArrayList<OpponentIdentificationModel> opponents = new ArrayList<OpponentIdentificationModel>();

    public ArrayList<OpponentIdentificationModel> getOpponents()
    {
        return opponents;
    }
}
