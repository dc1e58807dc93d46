/*
 * Holds the app's static content in one place: share and link strings, arrays of resource ids for
 * frames, stickers and photos, nine arrays of quote texts, and two network helpers. Every member
 * is static and none is final, so all readers share the same strings and arrays for the life of
 * the process. A reassignment or element change made by one class is seen by every other class.
 * The two methods are independent of each other and of the data. One reports whether an active
 * network exists; the other shows a dialog whose only button opens the system settings screen.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.zalderix.creativephotoframe.photoframe.photoeditor.dpmaker.R;

import java.util.ArrayList;

/**
 * Has only static members and the implicit public constructor, so an instance would carry no state
 * of its own; members are meant to be reached through the class name.
 */
public class AppContent {

    /**
     * Ends with a separator followed by a space, so text appended directly after it, such as a
     * link, reads as one message without adding a space first.
     */
    public static String shareMessage = "Hey, I have found this Amazing Application, Creative Photo Frame & Editor. It's make amazing photos with frames, sticker, effects and much more. :- ";
    /**
     * Kept apart from shareMessage so the share text and the link can be changed independently;
     * the value is a plain string and is not parsed or validated anywhere in this class.
     */
    public static String appLink = "https://link.example/share";
    /**
     * A store developer-page address held as a plain string; its query part uses '+' for spaces,
     * so an edit to the name in it must keep that encoding.
     */
    public static String developerUrl = "https://play.google.com/store/apps/developer?id=Sample+Studio";

    static {
        new ArrayList<>();
    }

    /**
     * Frame resource ids, 9 entries, so valid indexes are 0 to 8. Index 0 is R.mipmap.ic_trans, a
     * mipmap rather than a drawable. The ic_f names are not in numeric order: ic_f2 is last, at
     * index 8. Code that stores a position into this array keeps pointing at the same slot, so
     * inserting or reordering entries changes which resource every later index refers to.
     */
    public static int[] frameIds = {

            R.mipmap.ic_trans,

            R.drawable.ic_f1,
            R.drawable.ic_f3,
            R.drawable.ic_f4,
            R.drawable.ic_f5,
            R.drawable.ic_f6,
            R.drawable.ic_f7,
            R.drawable.ic_f8,
            R.drawable.ic_f2,

    };

    /**
     * Sticker resource ids, 7 entries (indexes 0 to 6). Unlike frameIds and photoIds, there is no
     * R.mipmap.ic_trans at index 0, so index 0 here is ic_butterfly.
     */
    public static int[] stickerIds = {
            R.drawable.ic_butterfly,
            R.drawable.ic_like,
            R.drawable.ic_apple,

            R.drawable.ic_certificate_shape,
            R.drawable.ic_coffee_cup,
            R.drawable.ic_star,
            R.drawable.ic_stats,
    };

    /**
     * Photo resource ids, 28 entries: R.mipmap.ic_trans at index 0, then p11 to p30 without p12
     * and p22, then p1 to p10 without p2. Because the higher numbers come first, the number in a
     * name does not match its index. For example, p11 is at index 1, p1 is at index 19 and p10 is
     * at index 27.
     */
    public static int[] photoIds = {

            R.mipmap.ic_trans,
            R.drawable.p11,
            R.drawable.p13,
            R.drawable.p14,
            R.drawable.p15,
            R.drawable.p16,
            R.drawable.p17,
            R.drawable.p18,
            R.drawable.p19,
            R.drawable.p20,
            R.drawable.p21,
            R.drawable.p23,
            R.drawable.p24,
            R.drawable.p25,
            R.drawable.p26,
            R.drawable.p27,
            R.drawable.p28,
            R.drawable.p29,
            R.drawable.p30,

            R.drawable.p1,
            R.drawable.p3,
            R.drawable.p4,
            R.drawable.p5,
            R.drawable.p6,
            R.drawable.p7,
            R.drawable.p8,
            R.drawable.p9,
            R.drawable.p10,
    };


    /**
     * Twelve entries, indexes 0 to 11. Each string carries its own escaped double quotes, so the
     * quotation marks are part of the text and a caller showing it adds none. Apostrophes here are
     * raw typographic characters in the source, not escapes. The entry at index 4 also appears at
     * index 4 of motivationalQuotes.
     */
    public static String[] inspirationQuotes = {
            "\"Strive not to be a success, but rather to be of value.\"",
            "\"The two most important days in your life are the day you are born and the day you find out why.\"",
            "\"Believe you can and you’re halfway there.\"",
            "\"Our lives begin to end the day we become silent about things that matter.\"",
            "\"Your time is limited, so don’t waste it living someone else’s life.\"",
            "\"It’s not the years in your life that count. It’s the life in your years.\"",
            "\"Ask and it will be given to you; search, and you will find; knock and the door will be opened for you.\"",
            "\"We are what our thoughts have made us; so take care about what you think. Words are secondary. Thoughts live; they travel far.\"",
            "\"Arise, Awake and Stop not until the goal is reached.\"",
            "\"A man is born alone and dies alone, and he experiences the good and bad consequences of his karma alone, and he goes alone to hell or the Supreme abode.\"",
            "\"One individual may die for an idea, but that idea will, after his death, incarnate itself in a thousand lives.\"",
            "\"Life is lived on its own. Other’s shoulders are used only at the time of the funeral.\"",
    };

    /**
     * Nine entries, indexes 0 to 8. Unicode escape sequences are turned into characters at compile
     * time, so the stored string holds the character, not the escape text. Index 2 has them in
     * mid-sentence. Indexes 6 and 7 end with one just before the closing quote mark. String.trim()
     * removes only characters up to the space character, so it does not strip that trailing one.
     */
    public static String[] morningQuotes = {

            "\"Be patient. Sometimes you have to go through the worst to get the best.\"",
            "\"The biggest sources of motivation are your own thoughts, so think big and motivate yourself to win. Good morning.\"",
            "\"Great attitude is like a perfect cup of coffee\u200a\u2014\u200adon\u2019t start your day without it. Good morning.\"",
            "\"One small positive thought in the morning can change the entire outcome of your day!\"",
            "\"Give the ones you love wings to fly, roots to come back and reasons to stay.\"",
            "\"Good thoughts precede great deeds. Great deeds precede success. Have a great day.\"",
            "\"Everything is easy when you are busy. But nothing is easy when you are lazy.\u200a\"",
            "\"Think in the morning. Act in the noon. Eat in the evening. Sleep in the night.\u200a\"",
            "\"Turn your face to the sun and the shadow falls behind you.\"",
    };

    /**
     * Nine entries, indexes 0 to 8. Indexes 6 and 7 end with a Unicode escape before the closing
     * quote mark. Because of it, comparing these texts with typed input needs that character
     * included.
     */
    public static String[] nightQuotes = {

            "\"You’ll be the last thing I think of before I fall asleep and the first thing I think of when I wake up.\"",
            "\"May you dream of lovely things and to find them real.\"",
            "\"Each day I wish that my dreams will come true. Then I remember that I am now with you.\"",
            "\"Each night you sleep is a signal that a new beginning awaits you.\"",
            "\"One day, we will never have to say goodbye, only goodnight.\"",
            "\"Wake up with determination. Go to bed with satisfaction.\"",
            "\"Touch your heart and shut your eyes, dream sweet dreams and sleep tight.\u200a\"",
            "\"I wish I was there to hold you tight, instead of just sending you this loving Good Night.\u200a\"",
            "\"It was the possibility of darkness that made the day seem so bright.\"",
    };

    /**
     * Nine entries, indexes 0 to 8. Apostrophes are mixed: some entries use a plain ASCII
     * apostrophe and others a typographic one. Text searches across these arrays must match both
     * forms. Indexes 6 and 7 end with a Unicode escape before the closing quote mark.
     */
    public static String[] loveQuotes = {

            "\"Love takes off masks that we fear we cannot live without and know we cannot live within.\"",
            "\"Love yourself first and everything else falls into line. You really have to love yourself to get anything done in this world.\"",
            "\"The most important thing in life is to learn how to give out love, and to let it come in.\"",
            "\"Love will find a way through paths where wolves fear to prey.\"",
            "\"I love you not because of who you are, but because of who I am when I am with you.\"",
            "\"Don't brood. Get on with living and loving. You don't have forever.\"",
            "\"Your task is not to seek for love, but merely to seek and find all the barriers within yourself that you have built against it.\u200a\"",
            "\"Love is of all passions the strongest, for it attacks simultaneously the head, the heart and the senses.\u200a\"",
            "\"You know it's love when all you want is that person to be happy, even if you're not part of their happiness.\"",
    };

    /**
     * Twelve entries, indexes 0 to 11. Indexes 1 and 4 contain a raw non-ASCII dash character
     * rather than a hyphen, and apostrophes are typographic.
     */
    public static String[] birthdayQuotes = {

            "\"Happy birthday to someone who I could not imagine life without. You are one of a kind! Thank you for everything, and enjoy your special today.\"",
            "\"The impact you’ve made on me is worth a million birthday spoils and more. Happy birthday – may you be blessed with fulfilled dreams and happy thoughts.\"",
            "\"Happy birthday to my bestie. Thank you for knowing me like no one else does!\"",
            "\"I couldn’t imagine a better friend. Thanks for all the memories! Happy birthday!\"",
            "\"Have a wonderful day today. You deserve it! Thank you for your friendship – without it, I’d be a lot less happy. Happy birthday!\"",
            "\"I’m so glad to be able to celebrate this day with a special friend. Happy birthday!\"",
            "\"Happy birthday! May your day be filled with lots of love and happiness.\"",
            "\"Wishing you a very happy birthday today. I hope you will be showered with spoils!\"",
            "\"Fly high to the happiness and watch your dreams come true. Happy birthday!\"",
            "\"Best things are yet to come this year, celebrate being special on every day! Happy birthday!\"",
            "\"May this year surprise you with full of joy and happiness! Happy birthday!\"",
            "\"Importance of this card comes from the person holding it. Happy birthday, wish you the best!\"",
    };

    /**
     * Nine entries, indexes 0 to 8. Only index 7 ends with a Unicode escape before the closing
     * quote mark; the others end directly with the quote mark.
     */
    public static String[] friendshipQuotes = {

            "\"A real friend is one who walks in when the rest of the world walks out.\"",
            "\"I like to listen. I have learned a great deal from listening carefully. Most people never listen.\"",
            "\"Sweet is the memory of distant friends! Like the mellow rays of the departing sun, it falls tenderly, yet sadly, on the heart.\"",
            "\"Don’t make friends who are comfortable to be with. Make friends who will force you to lever yourself up.\"",
            "\"A friend is someone who understands your past, believes in your future, and accepts you just the way you are.\"",
            "\"Ultimately the bond of all companionship, whether in marriage or in friendship, is conversation.\"",
            "\"I don’t need a friend who changes when I change and who nods when I nod; my shadow does that much better.\"",
            "\"It is not a lack of love, but a lack of friendship that makes unhappy marriages.\u200a\"",
            "\"One’s friends are that part of the human race with which one can be human.\"",
    };

    /**
     * Ten entries, indexes 0 to 9, each written entirely as Unicode escape sequences, which the
     * compiler turns into characters before parsing. Index 0 also contains three newline escapes,
     * so it displays as four lines wherever line breaks are honoured. Editing these entries means
     * editing the escapes, because the readable text does not appear in the source.
     */
    public static String[] hindiQuotes = {

            "\"\u0906\u092a \u0939\u092e\u0947\u0936\u093e \u0907\u0924\u0928\u0947 \u091b\u094b\u091f\u0947 \u092c\u0928\u093f\u092f\u0947 \u0915\u0940\n\u0939\u0930 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0906\u092a\u0915\u0947 \u0938\u093e\u0925 \u092c\u0948\u0920 \u0938\u0915\u0947,\n\u0914\u0930 \u0906\u092a \u0907\u0924\u0928\u0947 \u092c\u095c\u0947 \u092c\u0928\u093f\u092f\u0947 \u0915\u0940\n\u0906\u092a \u091c\u092c \u0909\u0920\u0947 \u0924\u094b \u0915\u094b\u0908 \u092c\u0948\u0920\u093e \u0928 \u0930\u0939\u0947\u0964\"",
            "\"\u091c\u093c\u093f\u0902\u0926\u0917\u0940 \u091c\u0940\u0928\u093e \u0906\u0938\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e; \u092c\u093f\u0928\u093e \u0938\u0902\u0918\u0930\u094d\u0937 \u0915\u0947 \u0915\u094b\u0908 \u092e\u0939\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e; \u091c\u092c \u0924\u0915 \u0928 \u092a\u0921\u093c\u0947 \u0939\u0925\u094c\u0921\u093c\u0947 \u0915\u0940 \u091a\u094b\u091f; \u092a\u0924\u094d\u0925\u0930 \u092d\u0940 \u092d\u0917\u0935\u093e\u0928 \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u093e\u0964\"",
            "\"\u0915\u093f\u0938\u0940 \u0915\u0947 \u092a\u0948\u0930\u094b\u0902 \u092e\u0947\u0902 \u0917\u093f\u0930\u0915\u0930 \u0915\u093e\u092e\u092f\u093e\u092c\u0940 \u092a\u093e\u0928\u0947 \u0938\u0947 \u092c\u0947\u0939\u0924\u0930 \u0939\u0948 \u0905\u092a\u0928\u0947 \u092a\u0948\u0930\u094b\u0902 \u092a\u0930 \u091a\u0932\u0915\u0930 \u0915\u0941\u091b \u092c\u0928\u0928\u0947 \u0915\u0940 \u0920\u093e\u0928 \u0932\u094b\u0964\"",
            "\"\u092e\u0947\u0939\u0928\u0924 \u0907\u0924\u0928\u0940 \u0916\u093e\u092e\u094b\u0936\u0940 \u0938\u0947 \u0915\u0930\u094b \u0915\u093f \u0938\u092b\u0932\u0924\u093e \u0936\u094b\u0930 \u092e\u091a\u093e \u0926\u0947\u0964\"",
            "\"\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092c\u0926\u0932\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0932\u095c\u0928\u093e \u092a\u095c\u0924\u093e \u0939\u0948 \u0914\u0930 \u0906\u0938\u093e\u0928 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u090f \u0938\u092e\u091d\u0928\u093e \u092a\u095c\u0924\u093e \u0939\u0948\"",
            "\"\u0938\u092e\u091d\u0928\u0940 \u0939\u0948 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0924\u094b \u092a\u0940\u091b\u0947 \u0926\u0947\u0916\u094b, \u091c\u0940\u0928\u0940 \u0939\u0948 \u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u0924\u094b \u0906\u0917\u0947 \u0926\u0947\u0916\u094b \u0964\"",
            "\"\u091c\u093f\u0938 \u0935\u094d\u092f\u0915\u094d\u0924\u093f \u0928\u0947 \u0915\u092d\u0940 \u0917\u0932\u0924\u0940 \u0928\u0939\u0940\u0902 \u0915\u0940 \u0909\u0938\u0928\u0947 \u0915\u092d\u0940 \u0915\u0941\u091b \u0928\u092f\u093e \u0915\u0930\u0928\u0947 \u0915\u0940 \u0915\u094b\u0936\u093f\u0936 \u0928\u0939\u0940\u0902 \u0915\u0940\u0964\"",
            "\"\u095b\u093f\u0928\u094d\u0926\u0917\u0940 \u092e\u0947\u0902 \u0905\u0917\u0930 \u092c\u0941\u0930\u093e \u0935\u0958\u094d\u0924 \u0928\u0939\u0940\u0902 \u0906\u0924\u093e \u0924\u094b \u0905\u092a\u0928\u094b\u0902 \u092e\u0947\u0902 \u091b\u0941\u092a\u0947 \u0939\u0941\u090f \u0917\u0948\u0930 \u0914\u0930 \u0917\u0948\u0930\u094b\u0902 \u092e\u0947\u0902 \u091b\u0941\u092a\u0947 \u0939\u0941\u090f \u0905\u092a\u0928\u094b\u0902 \u0915\u093e \u0915\u092d\u0940 \u092a\u0924\u093e \u0928 \u091a\u0932\u0924\u093e\u0964\"",
            "\"\u0916\u0941\u0926 \u0915\u094b \u090f\u0915 \u0938\u094b\u0928\u0947 \u0915\u0947 \u0938\u093f\u0915\u094d\u0915\u0947 \u091c\u0948\u0938\u093e \u092c\u0928\u093e\u0907\u092f\u0947, \u091c\u094b \u0915\u093f \u0905\u0917\u0930 \u0928\u093e\u0932\u0940 \u092e\u0947\u0902 \u092d\u0940 \u0917\u093f\u0930 \u091c\u093e\u090f \u0924\u094b \u092d\u0940 \u0909\u0938\u0915\u0940 \u0958\u0940\u092e\u0924 \u0915\u092e \u0928\u0939\u0940\u0902 \u0939\u094b\u0924\u0940 \u0939\u0948\u0964\"",
            "\"\u0915\u0941\u091b \u0905\u0932\u0917 \u0915\u0930\u0928\u093e \u0939\u0948, \u0924\u094b \u092d\u0940\u0921\u093c \u0938\u0947 \u0939\u091f \u0915\u0930 \u091a\u0932\u094b l \u092d\u0940\u0921\u093c \u0938\u093e\u0939\u0938 \u0924\u094b \u0926\u0947\u0924\u0940 \u0939\u0948, \u092a\u0930 \u092a\u0939\u091a\u093e\u0928 \u091b\u093f\u0928 \u0932\u0947\u0924\u0940 \u0939\u0948\"",
    };


    /**
     * Sixty entries, indexes 0 to 59, in five blocks of twelve; the blank lines between blocks
     * have no effect on indexes. Entries are not unique: four texts appear twice, at indexes 7 and
     * 28, 19 and 42, 23 and 50, and 27 and 52. So only 56 distinct texts exist, and picking two
     * different indexes can still give the same quote. Index 5 holds two newline escapes and
     * displays as three lines.
     */
    public static String[] motivationalQuotes = {

            "\"Your limitation—it’s only your imagination..\"",
            "\"Push yourself, because no one else is going to do it for you.\"",
            "\"Sometimes later becomes never. Do it now.\"",
            "\"Great things never come from comfort zones.\"",
            "\"Your time is limited, so don’t waste it living someone else’s life.\"",
            "\"Dream it.\nWish it.\nDo it.\"",
            "\"Success doesn’t just find you. You have to go out and get it.\"",
            "\"The harder you work for something, the greater you’ll feel when you achieve it.\"",
            "\"Don’t stop when you’re tired. Stop when you’re done.\"",
            "\"Do something today that your future self will thank you for.\"",
            "\"It’s going to be hard, but hard does not mean impossible.\"",
            "\"Don’t wait for opportunity. Create it.\"",

            "\"We Generate Fears While We Sit. We Overcome Them By Action.\"",
            "\"The Future Belongs To The Competent. Get Good, Get Better, Be The Best!\"",
            "\"You Don’t Have To Be Great To Start, But You Have To Start To Be Great.\"",
            "\"Leaders Think And Talk About The Solutions. Followers Think And Talk About The Problems.\"",
            "\"The Key Responsibility Of Leadership Is To Think About The Future. No One Else Can Do It For You.\"",
            "\"Start where you are. Use what you have. Do what you can.\"",
            "\"The man who has confidence in himself gains the confidence of others.\"",
            "\"Never stop doing great just because someone doesn’t give you credit.\"",
            "\"You will never know your limits until you push yourself to them.\"",
            "\"Do what you have to do until you can do what you want to do.\"",
            "\"If you can’t handle stress, you won’t manage success.\"",
            "\"Don’t mistake silence for weakness. Smart people don’t plan big moves out loud.\"",

            "\"You become who you spend your time with.\"",
            "\"When you have a Million Dollar vision, don’t surround yourself with 1 cent minds.\"",
            "\"With the new day comes new strength and new thoughts.\"",
            "\"Only I can change my life. No one can do it for me.\"",
            "\"The harder you work for something, the greater you’ll feel when you achieve it.\"",
            "\"Sometimes we’re tested not to show our weaknesses, but to discover our strengths.\"",
            "\"The world is full of magical things patiently waiting for our wits to grow sharper.\"",
            "\"Let us make our future now, and let us make our dreams tomorrow’s reality.\"",
            "\"All you need is the plan, the road map, and the courage to press on to your destination.\"",
            "\"The glow of one warm thought is to me worth more than money.\"",
            "\"The power of imagination makes us infinite.\"",
            "\"When the sun is shining I can do anything; no mountain is too high, no trouble too difficult to overcome.\"",

            "\"Happiness is not something you postpone for the future; it is something you design for the present.\"",
            "\"Let your life lightly dance on the edges of time like dew on the tip of a leaf.\"",
            "\"Follow your bliss and the universe will open doors where there were only walls.\"",
            "\"Talking about our problems is our greatest addiction. Break the habit. Talk about your joys.\"",
            "\"Don’t downgrade your dream just to fit your reality, upgrade your conviction to match your destiny.\"",
            "\"Don’t talk, just act. Don’t say, just show. Don’t promise, just prove.\"",
            "\"Never stop doing great just because someone doesn’t give you credit.\"",
            "\"Discipline is doing what needs to be done, even if you don’t want to.\"",
            "\"Work while they sleep. Learn while they party. Save while they spend. Live like they dream.\"",
            "\"The key to success is to focus our conscious mind on things we desire, not things we fear.\"",
            "\"Never apologize for having high standards, people who really want to be in your life will rise to meet them.\"",
            "\"Never give up on a dream just because of the time it will take to accomplish it, time will pass anyway.\"",

            "\"If we keep doing what we are doing, we’re going to keep getting what we’re getting.\"",
            "\"The man on top of the mountain didn’t fall there.\"",
            "\"Don’t mistake silence for weakness. Smart people don’t plan big moves out loud.\"",
            "\"Press forward. Do not stop, do not linger in your journey, but strive for the mark set before you.\"",
            "\"Only I can change my life. No one can do it for me.\"",
            "\"You have to learn the rules of the game. And then you have to play better than anyone else.\"",
            "\"Don't be pushed around by the fears in your mind. Be led by the dreams in your heart.\"",
            "\"Nothing is really work unless you would rather be doing something else.\"",
            "\"When you want to succeed as bad as you want to breathe, then you’ll be successful.\"",
            "\"Hard work beats talent when talent doesn’t work hard.\"",
            "\"Every great story on the planet happened when someone decided not to give up, but kept going no matter what.\"",
            "\"Don’t stop when you’re tired. STOP when you are DONE.\"",

    };

    /**
     * Twelve entries, indexes 0 to 11. Index 5 ends with a space before the closing quote mark.
     * Index 7 uses single quotes inside the text, which need no escaping in a Java string.
     */
    public static String[] thankYouQuotes = {

            "\"Every life is a story, thank you for being part of my story.\"",
            "\"There are no words that can express my thanks for you. If words could be hugs I would send you pages.\"",
            "\"I couldn't find a card that expressed my gratitude the way I wanted. I need a card that gives you a big hug.\"",
            "\"If the world had more people like you it would be a better place. You do make a difference.\"",
            "\"From the bottom of my heart, I thank you, and appreciate all you have done. Your generosity has given me new hope!\"",
            "\"Your guidance and patience no matter what I was doing has helped develop me into the person I am today, thank you! \"",
            "\"We must find time to stop and thank the people who make a difference in our lives.\"",
            "\"The truth is, not saying 'thank you' does more damage than actually saying 'thank you' does good.\"",
            "\"If you want to thank me, go do something for somebody else.\"",
            "\"If someone ever says you're weird say thank you.\"",
            "\"From young to old, there are two words that carry a person forth in grace and honor; please and thank you.\"",
            "\"All my lifetime through, I'll be thanking heaven for a special friend like you.\"",
    };


    /**
     * Returns true when the system reports an active network. It does not test whether that
     * network actually reaches the internet, so a connected network without internet access still
     * yields true. The lint suppression only silences a constant check and changes nothing at run
     * time. getActiveNetworkInfo requires the ACCESS_NETWORK_STATE permission to be declared.
     */
    @SuppressLint("WrongConstant")
    public static boolean isNetworkAvailable(Context context) {
        // The cast assumes getSystemService returns a ConnectivityManager. The result is chained
        // without a null check, so a null service would throw NullPointerException here instead of
        // returning false.
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo() != null;
    }

    /**
     * Builds and shows a modal alert in one call and does not check connectivity itself. The
     * context must be able to host a dialog window, which means an Activity, because showing an
     * AlertDialog from a context without a window token throws.
     */
    public static void showNoInternetDialog(Context context) {
        // THEME_DEVICE_DEFAULT_LIGHT selects the device's default light dialog theme, independent
        // of the app's own theme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        // Title and message are literal strings, not string resources, so they stay in English
        // whatever locale the device uses.
        builder.setTitle("Network Connection Error");
        builder.setMessage("Oops!! No Internet Connection Available. Please try again.");
        // The only button launches the general system Settings screen, not a network-specific
        // page. The dialog dismisses itself after the click. Closing it with back opens nothing,
        // since no cancel listener is set. From a non-Activity context, startActivity would also
        // need FLAG_ACTIVITY_NEW_TASK, which this intent does not set.
        builder.setPositiveButton("OK", (dialog, which) ->
                context.startActivity(new Intent(Settings.ACTION_SETTINGS)));
        // show() creates the dialog from the builder and displays it at once. The returned dialog
        // is not kept, so this class cannot dismiss or update it later.
        builder.show();
    }

}
