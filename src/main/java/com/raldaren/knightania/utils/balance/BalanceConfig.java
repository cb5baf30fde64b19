/*
 * Holds the game's display texts as public String fields on one shared instance, plus a static
 * format helper that fills placeholders in those texts. format walks the text once from left to
 * right. It puts the argument at index n in place of each {n}, and the next unused argument in
 * place of each %s; anything it cannot fill is copied unchanged. The fields are not final, so any
 * code holding the instance can replace a text, and every later reader sees the new value.
 */
package com.raldaren.knightania.utils.balance;

/**
 * The game's texts, one shared instance.
 */
public class BalanceConfig
{
    /**
     * Built eagerly when the class loads, so getInstance hands every caller this same object
     * without locking.
     */
    private static final BalanceConfig INSTANCE = new BalanceConfig();

    public static BalanceConfig getInstance()
    {
        return INSTANCE;
    }

    /**
     * Fills the numbered places ({0}, {1}, ...) with those arguments and each %s with the next one.
     */
    public static String format(String text, Object... args)
    {
        // Result is built character by character, and the input text is never changed; a null text
        // fails at the first length call.
        StringBuilder out = new StringBuilder();
        // Counts the %s placeholders filled so far; {n} placeholders never advance it, so
        // format("{0} %s", "a", "b") gives "a a", because the %s still takes args[0].
        int next = 0;
        int i = 0;
        while (i < text.length())
        {
            char c = text.charAt(i);
            // Index of the first '}' at or after i, or -1 when the current character is not '{' or
            // no '}' follows.
            int close = c == '{' ? text.indexOf('}', i) : -1;
            // Only a non-empty, all-digit index below args.length counts as a placeholder. "{}"
            // fails because close == i + 1, "{x}" fails the digit match, and "{5}" with two
            // arguments fails the bound check; each of these falls through and is copied
            // literally.
            if (close > i + 1 && text.substring(i + 1, close).matches("\\d+")
                    && Integer.parseInt(text.substring(i + 1, close)) < args.length)
            {
                // Indices may repeat or come out of order: format("{1}-{0}-{1}", "a", "b") gives
                // "b-a-b"; a null argument is appended as "null" by StringBuilder.
                out.append(args[Integer.parseInt(text.substring(i + 1, close))]);
                // Resumes after the closing brace; when a '{' is not a placeholder, only that
                // brace is copied and the scan goes on from the next character.
                i = close + 1;
            }
            else if (c == '%' && text.startsWith("%s", i) && next < args.length)
            {
                // Each %s takes the next argument in turn; once they run out, the rest stay
                // literal, so format("%s/%s", 3) gives "3/%s".
                out.append(args[next++]);
                i += 2;
            }
            else
            {
                // Everything else is copied one character at a time, including a '%' that is not
                // followed by 's'.
                out.append(c);
                i++;
            }
        }
        return out.toString();
    }

    /**
     * Plain labels with no placeholders; format returns such a text unchanged whatever the
     * arguments.
     */
    public String LOADING = "Loading...";
    public String PLAY = "Play";
    public String PAUSE = "Pause";
    public String BATTLE = "Battle";
    public String SURRENDER = "Surrender";
    public String BACK = "Back";
    public String NO_SPARTANS_FOUND = "No opponents found, try again later";
    public String NET_ERROR_0 = "The server does not answer. Check your connection and try again.";
    public String GLOBAL_NETWORK_ERROR_TITLE = "Network error";
    public String AMBROSIA_NAME = "Ambrosia";
    public String SKIP = "Skip";
    public String OK = "OK";
    public String CLOSE = "Close";
    public String SPECIAL_OFFERS = "Special offers";
    public String DEFENCE = "Defence";
    public String OFFENCE = "Attack";
    public String NEXT = "Next";
    public String FRIEND = "Friend";
    public String CLANS = "Clans";
    public String WHEEL = "Wheel";

    /**
     * Names of warriors, spells and buildings, followed by upgrade-related labels.
     */
    public String COMMANDER_MALE = "Commander";
    public String COMMANDER_FEMALE = "Commander (female)";
    public String SOLDIER = "Soldier";
    public String ARCHER = "Archer";
    public String TANK = "Tank";
    public String MAGE = "Mage";
    public String HORSEMAN = "Horseman";
    public String ELEPHANT = "Elephant";
    public String ANTITANK = "Anti-tank";
    public String SMALL_FIGHTERS = "Small fighters";
    public String LASHER = "Lasher";
    public String FIREBALL = "Fireball";
    public String FREEZE = "Freeze";
    public String FREEZE_BALL = "Freeze ball";
    public String LIGHTNING = "Lightning";
    public String FORTRESS = "Fortress";
    public String ARCHER_TOWER = "Archer tower";
    public String CATAPULT = "Catapult";
    public String GOLD_COLLECTOR = "Gold miner";
    public String FOOD_COLLECTOR = "Food collector";
    public String AMBROSIA_MINING = "Ambrosia mining";
    public String BUILDING_TIME = "Building time";
    public String UNIT_TRAINING_TIME = "Training time";
    public String CHEST_CHANCE = "Chest chance";
    public String CHEST_OPEN_TIME = "Chest opening time";

    /**
     * Stat labels, shown next to values supplied by the caller.
     */
    public String DAMAGE = "Damage";
    public String HP = "Health";
    public String COLLECTIBILITY = "Collecting speed";
    public String BUILDING_HP = "Building health";
    public String BETTER_CHEST_CHANCE = "Better chest chance";
    public String AMBROSIA_BONUS = "Ambrosia bonus";
    public String CAPACITY = "Capacity";
    public String TIME = "Time";

    /**
     * The '%' after {0} is followed by a space, so it is copied as is: format(TIP_SOLDIERS, 50)
     * gives "Soldiers take only 50% of the damage from arrows."
     */
    public String TIP_SOLDIERS = "Soldiers take only {0}% of the damage from arrows.";
    /**
     * Needs two arguments in order: format(TIP_DESTROY_BUILDINGS, 60, 5) gives "A battle starts
     * with 60 seconds; each building you destroy gives 5 more."
     */
    public String TIP_DESTROY_BUILDINGS = "A battle starts with {0} seconds; each building you destroy gives {1} more.";
    public String TIP_ARCHERS = "Archers shoot from behind your soldiers; keep them out of melee.";
    public String TIP_FORTRESS = "Your fortress holds most of your loot: defend it well.";
    public String TIP_COMMANDER_TENT = "Upgrade the commander tent to take more warriors into battle.";
    public String TIP_PROGRESS = "Your progress is saved on the server, so nothing is lost.";
    public String TIP_CATAPULT = "Catapults hit hard from far away but miss fast units.";
    public String TIP_ARCHER_TOWER = "Archer towers shoot at every warrior in their range.";
    public String TIP_UPGRADE_BUILDINGS = "Upgraded buildings hold more and last longer.";
    public String TIP_UPGRADE_WARRIORS = "Upgrade your warriors to make them stronger in every battle.";
    public String TIP_DRAGGING = "Drag a warrior onto the field to place it.";
    public String TIP_SWAP = "Swipe to swap between your warrior groups.";
    public String TIP_MAGE = "Mages cast ki balls over walls.";
    public String TIP_MINERS_SAFE = "Miners are less safe than your fortress: collect often.";
    /**
     * A single argument for the multiplier; with none, the literal "{0}" stays in the text.
     */
    public String TIP_MAGE_ATTACK = "A mage's ki ball does {0} times the damage to buildings.";
    public String TIP_TANK = "Tanks soak up damage so the others can attack.";
    public String TIP_CONVERT = "Convert resources you do not need into the ones you do.";
    public String TIP_BARBARIANS = "Barbarians attack the nearest target.";
    public String TIP_FLAGS = "Notice the flags: they show which buildings still stand.";
    public String TIP_TROPHIES = "Win battles to gain trophies, up to {0}.";
    /**
     * The placeholder opens the sentence, so the first argument becomes its subject.
     */
    public String TIP_JUICE = "{0} makes your warriors stronger for one battle.";
    public String TIP_SOCIAL = "Play with your friends to get rewards.";
    public String TIP_TRAIN_ALL = "Train all your warriors at once with one tap.";
    public String TIP_MINERS = "A full miner stops collecting: empty it in time.";
    public String TIP_ATTACK_MINERS = "Attack the miners to take their resources.";
    public String TIP_PLACE_BUILDINGS = "Where you place buildings decides the way enemy troops take.";
    public String TIP_INVITE = "Invite friends and fight by their side.";
    public String TIP_HORSEMAN = "Horsemen are fast and reach the archers first.";
    public String TIP_ELEPHANT = "Elephants break through walls.";
    public String TIP_FRIEND_ATTACK = "Attack a friend's camp to practise without losing trophies.";
    public String TIP_BUILDER = "More builders let you build more at the same time.";
    /**
     * Shares the {0} form of TIP_TROPHIES, so both take the trophy count as their only argument.
     */
    public String TIP_ARENA = "Take revenge on who attacked you to win {0} trophies.";
    public String TIP_FIREBALL = "A fireball burns every unit where it lands.";
    public String TIP_FREEZE = "Freeze stops the enemy's defences for a while.";
    public String TIP_LIGHTNING = "Lightning strikes the strongest enemy.";
    /**
     * Has no placeholder, so it reads the same whether or not it goes through format.
     */
    public String TIP_DEFAULT = "Have fun!";
}
