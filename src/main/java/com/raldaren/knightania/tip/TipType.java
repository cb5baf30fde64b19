/*
 * Maps each tip constant to its display text and its image path. The text comes from the
 * BalanceConfig singleton, and a few tips splice game parameters into their template through
 * BalanceConfig.format. The image is a fixed asset path under data/GUI/Tips. TipManager walks
 * TipType.values() and calls both static methods once per constant to build its table. Its
 * rotation indexes values() by a stored counter, so the declaration order below is also the order
 * in which tips are shown.
 */
package com.raldaren.knightania.tip;

import com.raldaren.knightania.model.GameConfig;
import com.raldaren.knightania.ui.common.text.NumberFormatter;
import com.raldaren.knightania.utils.balance.BalanceConfig;

/**
 * Order matters: nextTipType returns values()[n] for a stored counter n, so reordering, inserting
 * or removing constants shifts which tip a player sees next, and a stored counter at or above the
 * new count restarts at the first constant. A new constant needs a case in both switches below, or
 * it gets TIP_DEFAULT text and a null image path.
 */
public enum TipType {
    soldiersTip, destroyingBuildingsGiveTime, archersTip, fortressTip, commanderTentTip,
    yourProgressSafe, catapultTip, archerTowerTip, upgradingBuildingsTip,
    upgradingWarriorsTip, dragginigTip, swapTip, mageTip, minersLessSafeThanFortress, mageAttackMultipilesAgainstBuildings, tankTip, convertTip, barbariansTip,
    noticeTheFlgs, tropies, powerJuice, socialTip, trainAll, minersGetsFullTip, attackTheMiners,
    placeBuildingsOrderAffectsTroops, inviteFriends, horsemanTip, elephantTip, friendAttack,
    builderTip, arenaTip, fireBall, freezeBall, lightningBolt;

    /**
     * Passing null throws NullPointerException from the switch.
     */
    public static String getTipText( TipType tip ) {
        String text = "";
        switch (tip) {
            // Each case reads one public field of the BalanceConfig singleton; most return it
            // unchanged, and the rest fill a template through BalanceConfig.format.
            case soldiersTip:
                // The damage share is stored as a fraction and scaled to a percentage before
                // formatting; for example 0.25f becomes 25.0, which NumberFormatter turns into the
                // string passed to the template.
                text = BalanceConfig.format(BalanceConfig.getInstance().TIP_SOLDIERS, NumberFormatter.format(GameConfig.bp().DEF_SOLDIER_ARROW_DMG_PERCENT * 100.0f));
                break;
            case fortressTip:
                text = BalanceConfig.getInstance().TIP_FORTRESS;
                break;
            case archersTip:
                text = BalanceConfig.getInstance().TIP_ARCHERS;
                break;
            case archerTowerTip:
                text = BalanceConfig.getInstance().TIP_ARCHER_TOWER;
                break;
            case commanderTentTip:
                text = BalanceConfig.getInstance().TIP_COMMANDER_TENT;
                break;
            case yourProgressSafe:
                text = BalanceConfig.getInstance().TIP_PROGRESS;
                break;
            case catapultTip:
                text = BalanceConfig.getInstance().TIP_CATAPULT;
                break;

            case upgradingBuildingsTip:
                text = BalanceConfig.getInstance().TIP_UPGRADE_BUILDINGS;
                break;
            case upgradingWarriorsTip:
                text = BalanceConfig.getInstance().TIP_UPGRADE_WARRIORS;
                break;
            case dragginigTip:
                text = BalanceConfig.getInstance().TIP_DRAGGING;
                break;
            case swapTip:
                text = BalanceConfig.getInstance().TIP_SWAP;
                break;
            case tropies:
                // The template gets the trophy cap straight from the game parameters, without
                // NumberFormatter.
                text = BalanceConfig.format(BalanceConfig.getInstance().TIP_TROPHIES, GameConfig.bp().MAX_TROPHIES_AMOUNT);
                break;
            case mageTip:
                text = BalanceConfig.getInstance().TIP_MAGE;
                break;
            case minersLessSafeThanFortress:
                text = BalanceConfig.getInstance().TIP_MINERS_SAFE;
                break;
            case mageAttackMultipilesAgainstBuildings:
                // The building damage factor goes through NumberFormatter as is, without the
                // percentage scaling used for the soldiers tip.
                text = BalanceConfig.format(BalanceConfig.getInstance().TIP_MAGE_ATTACK, NumberFormatter.format(GameConfig.bp().KI_BALL_EXTRA_BUILDING_DMG_FACTOR));
                break;
            case tankTip:
                text = BalanceConfig.getInstance().TIP_TANK;
                break;
            case convertTip:
                text = BalanceConfig.getInstance().TIP_CONVERT;
                break;
            case barbariansTip:
                text = BalanceConfig.getInstance().TIP_BARBARIANS;
                break;
            case noticeTheFlgs:
                text = BalanceConfig.getInstance().TIP_FLAGS;
                break;
            case powerJuice:
                // This template is filled with another balance string, the ambrosia name, rather
                // than a game parameter.
                text = BalanceConfig.format(BalanceConfig.getInstance().TIP_JUICE, BalanceConfig.getInstance().AMBROSIA_NAME);
                break;
            case trainAll:
                text = BalanceConfig.getInstance().TIP_TRAIN_ALL;
                break;
            case minersGetsFullTip:
                text = BalanceConfig.getInstance().TIP_MINERS;
                break;
            case attackTheMiners:
                text = BalanceConfig.getInstance().TIP_ATTACK_MINERS;
                break;
            case socialTip:
                text = BalanceConfig.getInstance().TIP_SOCIAL;
                break;
            case destroyingBuildingsGiveTime:
                // Two values fill this template. The first is the starting battle time converted
                // from milliseconds to seconds; for example 180000 divided by 1000f gives 180.0
                // before formatting. The second is the extra seconds granted per destroyed
                // building, passed unformatted.
                text = BalanceConfig.format(BalanceConfig.getInstance().TIP_DESTROY_BUILDINGS, NumberFormatter.format(GameConfig.bp().BATTLE_TIME_START_MILLIS.floatValue() / 1000f), GameConfig.bp().GET_EXTRA_SEC_FOR_BUILDING_DESTROY);
                break;
            case placeBuildingsOrderAffectsTroops:
                text = BalanceConfig.getInstance().TIP_PLACE_BUILDINGS;
                break;
            case inviteFriends:
                text = BalanceConfig.getInstance().TIP_INVITE;
                break;
            case horsemanTip:
                text = BalanceConfig.getInstance().TIP_HORSEMAN;
                break;
            case elephantTip:
                text = BalanceConfig.getInstance().TIP_ELEPHANT;
                break;
            case friendAttack:
                text = BalanceConfig.getInstance().TIP_FRIEND_ATTACK;
                break;
            case builderTip:
                text = BalanceConfig.getInstance().TIP_BUILDER;
                break;
            case arenaTip:
                // Fills the arena template with the revenge trophy prize from the game parameters.
                text = BalanceConfig.format(BalanceConfig.getInstance().TIP_ARENA, GameConfig.bp().REVENGE_TROPHY_PRIZE);
                break;
            case fireBall:
                text = BalanceConfig.getInstance().TIP_FIREBALL;
                break;
            case freezeBall:
                text = BalanceConfig.getInstance().TIP_FREEZE;
                break;
            case lightningBolt:
                text = BalanceConfig.getInstance().TIP_LIGHTNING;
                break;
            // Reached only by a constant that has no case above; each constant declared now has
            // its own case.
            default:
                text = BalanceConfig.getInstance().TIP_DEFAULT;
        }
        // The text is built when TipManager fills its table and is stored there as a string. Later
        // changes to the game parameters do not alter a tip already registered.
        return text;
    }

    /**
     * A null result is what an unlisted constant gets; LoadingTipWidget adds no picture when the
     * tip's path is null.
     */
    public static String getTipImage( TipType tip ) {
        String picture = null;
        // With no default branch, picture stays null for any constant without a case.
        switch (tip) {
            case soldiersTip:
                // Paths are passed to AssetManager as they stand and contain spaces, so they must
                // match the asset file names character for character.
                picture = "data/GUI/Tips/Artboard 7.jpg";
                break;
            case fortressTip:
                picture = "data/GUI/Tips/Artboard 9.jpg";
                break;
            case archersTip:
                picture = "data/GUI/Tips/Artboard 6.jpg";
                break;
            case archerTowerTip:
                picture = "data/GUI/Tips/Artboard 1.jpg";
                break;
            case commanderTentTip:
                picture = "data/GUI/Tips/Artboard 5.jpg";
                break;
            case yourProgressSafe:
                picture = "data/GUI/Tips/Artboard 19.jpg";
                break;
            case catapultTip:
                picture = "data/GUI/Tips/Artboard 10.jpg";
                break;

            case upgradingBuildingsTip:
                picture = "data/GUI/Tips/Artboard 17.jpg";
                break;
            case upgradingWarriorsTip:
                picture = "data/GUI/Tips/Artboard 8.jpg";
                break;
            case dragginigTip:
                picture = "data/GUI/Tips/Artboard 4.jpg";
                break;
            case swapTip:
                picture = "data/GUI/Tips/Artboard 21.jpg";
                break;
            case mageTip:
                picture = "data/GUI/Tips/Artboard 2.jpg";
                break;
            case mageAttackMultipilesAgainstBuildings:
                picture = "data/GUI/Tips/Artboard 25.jpg";
                break;
            case minersLessSafeThanFortress:
                // attackTheMiners is given this same path below, so those two tips show one
                // picture.
                picture = "data/GUI/Tips/Artboard 13.jpg";
                break;
            case tankTip:
                picture = "data/GUI/Tips/Artboard 3.jpg";
                break;
            case convertTip:
                picture = "data/GUI/Tips/Artboard 22.jpg";
                break;
            case barbariansTip:
                picture = "data/GUI/Tips/Artboard 12.jpg";
                break;
            case noticeTheFlgs:
                picture = "data/GUI/Tips/Artboard 15.jpg";
                break;
            case tropies:
                picture = "data/GUI/Tips/Artboard 11.jpg";
                break;
            case powerJuice:
                picture = "data/GUI/Tips/Artboard 23.jpg";
                break;
            case socialTip:
                picture = "data/GUI/Tips/Artboard 24.jpg";
                break;
            case trainAll:
                picture = "data/GUI/Tips/Artboard 16.jpg";
                break;
            case minersGetsFullTip:
                picture = "data/GUI/Tips/Artboard 18.jpg";
                break;
            case attackTheMiners:
                picture = "data/GUI/Tips/Artboard 13.jpg";
                break;
            case destroyingBuildingsGiveTime:
                picture = "data/GUI/Tips/Artboard 26.jpg";
                break;
            case placeBuildingsOrderAffectsTroops:
                picture = "data/GUI/Tips/Artboard 27.jpg";
                break;
            case inviteFriends:
                picture = "data/GUI/Tips/Artboard 28.jpg";
                break;
            case horsemanTip:
                picture = "data/GUI/Tips/Artboard 29.jpg";
                break;
            case elephantTip:
                picture = "data/GUI/Tips/Artboard 30.jpg";
                break;
            case friendAttack:
                picture = "data/GUI/Tips/Artboard 32.jpg";
                break;
            case builderTip:
                picture = "data/GUI/Tips/Artboard 31.jpg";
                break;
            case arenaTip:
                picture = "data/GUI/Tips/Artboard 33.jpg";
                break;
            case fireBall:
                picture = "data/GUI/Tips/Artboard 34.jpg";
                break;
            case freezeBall:
                picture = "data/GUI/Tips/Artboard 35.jpg";
                break;
            case lightningBolt:
                picture = "data/GUI/Tips/Artboard 36.jpg";
                break;
        }
        // The path is only a key for LoadingTipWidget's AssetManager load; nothing here checks
        // that the file exists.
        return picture;
    }
}
