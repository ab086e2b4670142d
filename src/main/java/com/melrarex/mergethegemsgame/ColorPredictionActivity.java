/*
 * Runs a one-round color guessing game. The player taps one of eight color labels, which stores a
 * color code in selectedclr and locks the other labels, then taps one of eight face-down cards.
 * The card turns over in two rotation halves and shows a fixed picture while it is edge-on, and
 * the card's own hard-coded code is compared with selectedclr. One second after the first half
 * ends, the handler shows a win or lose dialog, and either dialog starts a new round by recreating
 * the activity or closes it. isClick and the disabled card views stop a second card from turning,
 * and onDestroy drops any turn or result still in flight.
 */
package com.melrarex.mergethegemsgame;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.melrarex.mergethegemsgame.ads.myAppManager;

/**
 * Each card's answer is fixed in its own listener, not drawn at random: card one always shows the
 * yellow picture and wins only for code 3, card seven always shows black and wins only for code 0,
 * and so on for each of the eight cards.
 */
public class ColorPredictionActivity extends AppCompatActivity {
    /**
     * The containers receive the taps, while the matching img_flip image views are what rotate and
     * change picture.
     */
    RelativeLayout flip1, flip2, flip3, flip4, flip5, flip6, flip7, flip8, flip9;
    /**
     * Each image is turned and repainted only by its own container's listener, and onDestroy
     * cancels its animation.
     */
    ImageView img_flip1, img_flip2, img_flip3, img_flip4,  img_flip5,
            img_flip6, img_flip7, img_flip8, img_flip9;
    LinearLayout colorblock;
    /**
     * Guards the card listeners. It is cleared on the first card tap, before anything else runs,
     * and set back when the first half of the turn ends; every card is disabled in that same tap,
     * so setting it back does not reopen play.
     */
    boolean isClick =true;
    /**
     * Created while the activity is constructed, which happens on the main thread, so its delayed
     * result dialogs run on the UI thread; onDestroy empties it.
     */
    Handler handler =new Handler();
    /**
     * Code of the chosen color, following the legend below. It starts at 0, which is black's code,
     * so turning a card before picking any color is scored as a black pick, and only card seven
     * wins.
     */
    int selectedclr = 0;
    TextView black,blue,darkblue,red,orange,pink,yellow,green;
    int[] colorOrder = new int[]{4, 7, 8, 3, 6, 2, 1, 5};
    /*
    0-Black
    1-Pink
    2-Blue
    3-Yellow
    4-darkblue
    5-Orange
    6-red
    7-green
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_color_prediction);

        LinearLayout adSmallContainer = findViewById(R.id.nativeContainerSmall);
        // getInstance is called first with this activity and its return value is not kept;
        // mCallNativeAds is then given the small container from this layout.
        myAppManager.getInstance(this);
        myAppManager.mCallNativeAds(this, adSmallContainer);

        flip1 = findViewById(R.id.flip1);
        flip2 = findViewById(R.id.flip2);
        flip3 = findViewById(R.id.flip3);
        flip4 = findViewById(R.id.flip4);
        flip5 = findViewById(R.id.flip5);
        flip6 = findViewById(R.id.flip6);
        flip7 = findViewById(R.id.flip7);
        flip8 = findViewById(R.id.flip8);

        colorblock = findViewById(R.id.colorblock);

        // Each label listener below writes its code into selectedclr, marks its own label with the
        // selectedcolor background and disables the other seven, so the first pick is final until
        // the activity is recreated. The picked label stays enabled, and tapping it again writes
        // the same code.
        black = findViewById(R.id.black);
        blue = findViewById(R.id.blue);
        darkblue = findViewById(R.id.darkblue);
        red = findViewById(R.id.red);
        orange = findViewById(R.id.orange);
        pink = findViewById(R.id.pink);
        yellow = findViewById(R.id.yellow);
        green = findViewById(R.id.green);

        black.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code 0 is matched only by card seven, whose picture is blackbox.
                selectedclr = 0;
                black.setBackground(getResources().getDrawable(R.drawable.selectedcolor));
                blue.setEnabled(false);
                darkblue.setEnabled(false);
                red.setEnabled(false);
                orange.setEnabled(false);
                pink.setEnabled(false);
                green.setEnabled(false);
                yellow.setEnabled(false);
                // Only the black listener also disables colorblock; the other seven listeners
                // leave it as it is.
                colorblock.setEnabled(false);
            }
        });
        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code 2 is matched only by card four, whose picture is bluebox. Here the
                // background is set before the code, but both happen in one tap, so the order has
                // no effect.
                blue.setBackground(getResources().getDrawable(R.drawable.selectedcolor));
                selectedclr = 2;
                black.setEnabled(false);
                darkblue.setEnabled(false);
                red.setEnabled(false);
                orange.setEnabled(false);
                pink.setEnabled(false);
                green.setEnabled(false);
                yellow.setEnabled(false);
            }
        });
        darkblue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code 4 is matched only by card eight, whose picture is bluee.
                selectedclr = 4;
                darkblue.setBackground(getResources().getDrawable(R.drawable.selectedcolor));
                black.setEnabled(false);
                blue.setEnabled(false);
                red.setEnabled(false);
                orange.setEnabled(false);
                pink.setEnabled(false);
                green.setEnabled(false);
                yellow.setEnabled(false);
            }
        });
        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code 6 is matched only by card two, whose picture is redbx.
                selectedclr = 6;
                red.setBackground(getResources().getDrawable(R.drawable.selectedcolor));
                black.setEnabled(false);
                blue.setEnabled(false);
                darkblue.setEnabled(false);
                orange.setEnabled(false);
                pink.setEnabled(false);
                green.setEnabled(false);
                yellow.setEnabled(false);
            }
        });
        orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code 5 is matched only by card five, whose picture is orangebox.
                selectedclr = 5;
                orange.setBackground(getResources().getDrawable(R.drawable.selectedcolor));
                black.setEnabled(false);
                blue.setEnabled(false);
                darkblue.setEnabled(false);
                red.setEnabled(false);
                pink.setEnabled(false);
                green.setEnabled(false);
                yellow.setEnabled(false);
            }
        });
        pink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code 1 is matched only by card six, whose picture is pinkk.
                selectedclr = 1;
                pink.setBackground(getResources().getDrawable(R.drawable.selectedcolor));
                black.setEnabled(false);
                blue.setEnabled(false);
                darkblue.setEnabled(false);
                red.setEnabled(false);
                orange.setEnabled(false);
                green.setEnabled(false);
                yellow.setEnabled(false);
            }
        });
        green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code 7 is matched only by card three, whose picture is greenbox.
                selectedclr = 7;
                green.setBackground(getResources().getDrawable(R.drawable.selectedcolor));
                black.setEnabled(false);
                blue.setEnabled(false);
                darkblue.setEnabled(false);
                red.setEnabled(false);
                orange.setEnabled(false);
                pink.setEnabled(false);
                yellow.setEnabled(false);
            }
        });
        yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code 3 is matched only by card one, whose picture is yellowcoin.
                selectedclr = 3;
                yellow.setBackground(getResources().getDrawable(R.drawable.selectedcolor));
                black.setEnabled(false);
                blue.setEnabled(false);
                darkblue.setEnabled(false);
                red.setEnabled(false);
                orange.setEnabled(false);
                pink.setEnabled(false);
                green.setEnabled(false);
            }
        });


        // These image views are looked up after the listeners are registered. The listeners only
        // read them when they run, and that can only happen after onCreate returns, so the order
        // is fine.
        img_flip1 = findViewById(R.id.img_flip1);
        img_flip2 = findViewById(R.id.img_flip2);
        img_flip3 = findViewById(R.id.img_flip3);
        img_flip4 = findViewById(R.id.img_flip4);
        img_flip5 = findViewById(R.id.img_flip5);
        img_flip6 = findViewById(R.id.img_flip6);
        img_flip7 = findViewById(R.id.img_flip7);
        img_flip8 = findViewById(R.id.img_flip8);


        // Card one reveals yellowcoin and wins only for code 3. The seven card listeners after it
        // repeat this same flow and differ only in their image, picture and code.
        flip1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card turns only if no other card has started. The flag is cleared first, so a
                // second tap queued before the views are disabled is ignored.
                if (isClick) {

                    isClick = false;

                    // Every card is disabled, this one included. Nothing in this activity enables
                    // them again, so a round allows exactly one turn, and recreate builds fresh
                    // views for the next round.
                    flip8.setEnabled(false);
                    flip7.setEnabled(false);
                    flip6.setEnabled(false);
                    flip5.setEnabled(false);
                    flip4.setEnabled(false);
                    flip3.setEnabled(false);
                    flip2.setEnabled(false);
                    flip1.setEnabled(false);


                    // First half: the card turns to 90 degrees over 1000 ms. At that angle it is
                    // edge-on, so its picture can be swapped without being seen.
                    img_flip1.animate().rotationY(90).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                            public void onAnimationEnd(Animator animation) {

                                // Jumping to 270 shows the same edge-on pose. Turning on to 360
                                // ends the flip facing front, so the new picture is not shown
                                // mirrored, as it would be if the card kept turning from 90 to
                                // 180.
                                img_flip1.setRotationY(270);
                                // animate() returns the same animator for this view each time, and
                                // that animator keeps its listener. Clearing the listener here
                                // stops the end of the second half from calling this callback
                                // again, which would restart the turn and post a second result.
                                img_flip1.animate().rotationY(360).setListener(null);

                                // The picture changes in the same frame as the jump to 270, while
                                // the card is still edge-on.
                                img_flip1.setImageResource(R.drawable.yellowcoin);

                                // isClick is set back to true, but every card stays disabled, so
                                // no card listener runs again this round.
                                isClick = true;
                                // Each branch posts its dialog 1000 ms after the first half ends.
                                // With the selected code at 3 the win dialog is shown, and with
                                // any other code, including the default 0, the lose dialog is
                                // shown.
                                if (selectedclr == 3) {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {

                                            showDialogWin();
                                        }
                                    }, 1000);
                                } else {
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            showDialogLose();

                                        }
                                    }, 1000);
                                }
                            }
                        });
                    }
            }
        });
        // Card two reveals redbx and wins only for code 6.
        flip2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick = false;

                    flip8.setEnabled(false);
                    flip7.setEnabled(false);
                    flip6.setEnabled(false);
                    flip5.setEnabled(false);
                    flip4.setEnabled(false);
                    flip3.setEnabled(false);
                    flip2.setEnabled(false);
                    flip1.setEnabled(false);

                    // The same two-half turn as card one: out to edge-on at 90, then from 270
                    // round to 360.
                    img_flip2.animate().rotationY(90).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {

                            img_flip2.setRotationY(270);
                            img_flip2.animate().rotationY(360).setListener(null);

                            // The picture is swapped while the card is edge-on, just after the
                            // jump to 270.
                            img_flip2.setImageResource(R.drawable.redbx);

                            isClick = true;
                            // Code 6 is red in the legend; any other pick leads to the lose dialog
                            // after the same 1000 ms delay.
                            if (selectedclr == 6) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        showDialogWin();
                                    }
                                }, 1000);
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDialogLose();

                                    }
                                }, 1000);
                            }
                        }
                    });
                }
            }
        });
        // Card three reveals greenbox and wins only for code 7.
        flip3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick = false;

                    flip8.setEnabled(false);
                    flip7.setEnabled(false);
                    flip6.setEnabled(false);
                    flip5.setEnabled(false);
                    flip4.setEnabled(false);
                    flip3.setEnabled(false);
                    flip2.setEnabled(false);
                    flip1.setEnabled(false);

                    // Rotation, listener clearing and picture swap follow card one step for step.
                    img_flip3.animate().rotationY(90).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {

                            img_flip3.setRotationY(270);
                            img_flip3.animate().rotationY(360).setListener(null);

                            img_flip3.setImageResource(R.drawable.greenbox);

                            isClick = true;
                            // Code 7 is green in the legend.
                            if (selectedclr == 7) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        showDialogWin();
                                    }
                                }, 1000);
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDialogLose();

                                    }
                                }, 1000);
                            }
                        }
                    });
                }
            }
        });
        // Card four reveals bluebox and wins only for code 2.
        flip4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick = false;
                    flip8.setEnabled(false);
                    flip7.setEnabled(false);
                    flip6.setEnabled(false);
                    flip5.setEnabled(false);
                    flip4.setEnabled(false);
                    flip3.setEnabled(false);
                    flip2.setEnabled(false);
                    flip1.setEnabled(false);


                    // The listener is cleared when the second half starts, so this end callback
                    // runs once per turn.
                    img_flip4.animate().rotationY(90).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {

                            img_flip4.setRotationY(270);
                            img_flip4.animate().rotationY(360).setListener(null);

                            img_flip4.setImageResource(R.drawable.bluebox);

                            isClick = true;
                            // Code 2 is blue in the legend, which is a different code from
                            // darkblue's 4, so a dark blue pick loses on this card.
                            if (selectedclr == 2) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        showDialogWin();
                                    }
                                }, 1000);
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDialogLose();
                                    }
                                }, 1000);
                            }
                        }
                    });
                }
            }
        });
        // Card five reveals orangebox and wins only for code 5.
        flip5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick = false;

                    flip8.setEnabled(false);
                    flip7.setEnabled(false);
                    flip6.setEnabled(false);
                    flip5.setEnabled(false);
                    flip4.setEnabled(false);
                    flip3.setEnabled(false);
                    flip2.setEnabled(false);
                    flip1.setEnabled(false);

                    img_flip5.animate().rotationY(90).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {

                            img_flip5.setRotationY(270);
                            img_flip5.animate().rotationY(360).setListener(null);

                            img_flip5.setImageResource(R.drawable.orangebox);

                            isClick = true;
                            // Code 5 is orange in the legend.
                            if (selectedclr == 5) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDialogWin();

                                    }
                                }, 1000);
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDialogLose();

                                    }
                                }, 1000);
                            }
                        }
                    });
                }
            }
        });
        // Card six reveals pinkk and wins only for code 1.
        flip6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick = false;

                    flip8.setEnabled(false);
                    flip7.setEnabled(false);
                    flip6.setEnabled(false);
                    flip5.setEnabled(false);
                    flip4.setEnabled(false);
                    flip3.setEnabled(false);
                    flip2.setEnabled(false);
                    flip1.setEnabled(false);


                    img_flip6.animate().rotationY(90).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {

                            img_flip6.setRotationY(270);
                            img_flip6.animate().rotationY(360).setListener(null);

                            img_flip6.setImageResource(R.drawable.pinkk);
                            isClick = true;
                            // Code 1 is pink in the legend.
                            if (selectedclr == 1) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        showDialogWin();
                                    }
                                }, 1000);
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDialogLose();

                                    }
                                }, 1000);
                            }
                        }
                    });
                }
            }
        });
        // Card seven reveals blackbox and wins only for code 0.
        flip7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick = false;

                    flip8.setEnabled(false);
                    flip7.setEnabled(false);
                    flip6.setEnabled(false);
                    flip5.setEnabled(false);
                    flip4.setEnabled(false);
                    flip3.setEnabled(false);
                    flip2.setEnabled(false);
                    flip1.setEnabled(false);

                    img_flip7.animate().rotationY(90).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {

                            img_flip7.setRotationY(270);
                            img_flip7.animate().rotationY(360).setListener(null);

                            img_flip7.setImageResource(R.drawable.blackbox);

                            isClick = true;
                            // Code 0 is both black's code and the starting value of selectedclr,
                            // so this card also wins when no color was picked.
                            if (selectedclr == 0) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        showDialogWin();
                                    }
                                }, 1000);
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDialogLose();

                                    }
                                }, 1000);
                            }
                        }
                    });
                }
            }
        });
        // Card eight reveals bluee and wins only for code 4.
        flip8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isClick) {
                    isClick = false;

                    flip8.setEnabled(false);
                    flip7.setEnabled(false);
                    flip6.setEnabled(false);
                    flip5.setEnabled(false);
                    flip4.setEnabled(false);
                    flip3.setEnabled(false);
                    flip2.setEnabled(false);
                    flip1.setEnabled(false);

                    img_flip8.animate().rotationY(90).setDuration(1000).setListener(new AnimatorListenerAdapter() {
                        public void onAnimationEnd(Animator animation) {

                            img_flip8.setRotationY(270);
                            img_flip8.animate().rotationY(360).setListener(null);

                            img_flip8.setImageResource(R.drawable.bluee);

                            isClick = true;
                            // Code 4 is darkblue in the legend, so a blue pick (code 2) loses on
                            // this card.
                            if (selectedclr == 4) {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {

                                        showDialogWin();
                                    }
                                }, 1000);
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showDialogLose();

                                    }
                                }, 1000);
                            }
                        }
                    });
                }
            }
        });


    }

    /**
     * This also runs when a dialog button recreates the activity, so each new round starts with no
     * leftover callbacks from the old one.
     */
    @Override
    protected void onDestroy() {
        // A card still turning or a result still pending would open its dialog on a closed screen.
        for (ImageView card : new ImageView[]{img_flip1, img_flip2, img_flip3, img_flip4, img_flip5, img_flip6, img_flip7, img_flip8}) {
            // The listener is cleared before cancel, because cancelling an animator also delivers
            // its end callback, and that callback would swap the picture and post a dialog.
            card.animate().setListener(null).cancel();
        }
        // A null token removes every pending runnable and message on this handler, including a win
        // or lose dialog already scheduled.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Builds and shows the win dialog from the windialog layout. Its two buttons are the only way
     * out: yes starts a new round through recreate, and no closes the activity.
     */
    public void showDialogWin() {
        final Dialog dialog = new Dialog(this);
        // Back presses and taps outside the dialog do not close it, so the player must choose one
        // of the two buttons.
        dialog.setCancelable(false);
        View dialog_view = this.getLayoutInflater().inflate(R.layout.windialog, null);
        // A transparent window background leaves only the layout's own drawing visible around its
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialog_view);

        TextView yes = dialog_view.findViewById(R.id.yes);
        TextView no = dialog_view.findViewById(R.id.no);
        TextView score = dialog_view.findViewById(R.id.score);
        // The score label is blanked; this activity tracks no score to put there.
        score.setText("");

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is dismissed before recreate, so its window is not left attached to
                // the activity that is being torn down.
                dialog.dismiss();
                // recreate destroys and rebuilds the activity, which resets selectedclr, isClick,
                // every card and every label for a new round.
                ColorPredictionActivity.this.recreate();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // finish closes this screen and returns to the previous activity on the back
                // stack.
                ColorPredictionActivity.this.finish();
            }
        });
        dialog.show();
    }
    /**
     * Mirrors showDialogWin with the losedialog layout and the same two exits; it is reached from
     * any card whose code differs from selectedclr.
     */
    public void showDialogLose() {
        final Dialog dialog = new Dialog(this);
        // The dialog is not cancelable here either, so the round ends only through one of the two
        // buttons.
        dialog.setCancelable(false);
        View dialog_view = this.getLayoutInflater().inflate(R.layout.losedialog, null);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(dialog_view);

        TextView yes = dialog_view.findViewById(R.id.yes);
        TextView no = dialog_view.findViewById(R.id.no);
        TextView score = dialog_view.findViewById(R.id.score);

        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog is dismissed first, for the same reason as in the win dialog, and
                // then the activity is rebuilt for a new round.
                dialog.dismiss();
                ColorPredictionActivity.this.recreate();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                // This closes the game screen, ending play without a new round.
                ColorPredictionActivity.this.finish();
            }
        });
        dialog.show();
    }





}
