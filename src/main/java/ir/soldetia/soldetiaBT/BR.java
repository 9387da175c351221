/*
 * Holds named integer ids for binding variables, view models and listeners. The 35 constants take
 * every value from 0 to 34 exactly once, so no two names share an id. The ids follow no order of
 * declaration or spelling, so a new entry must take an unused number rather than the next one down
 * the list.
 */
package ir.soldetia.soldetiaBT;

public class BR {
  /**
   * The underscore name keeps this reserved zero id apart from every real variable name.
   */
  public static final int _all = 0;

  /**
   * Differs from comments only by its capital letter, yet has its own id, 21 against 18. The same
   * holds for ParameterViewModel at 26 and parameterViewModel at 14, so mixing up the case selects
   * a different variable.
   */
  public static final int Comments = 21;

  public static final int ParameterViewModel = 26;

  public static final int addCommentViewModel = 20;

  public static final int antiTheftViewModel = 8;

  public static final int authenticationViewModel = 15;

  public static final int carProfileDetailViewModel = 27;

  public static final int comments = 18;

  public static final int deviceConfigurationViewModel = 16;

  public static final int diagnosticCommentViewModel = 34;

  public static final int dialog = 10;

  public static final int dislikeListener = 24;

  public static final int ecuData = 30;

  public static final int ecuInfoViewModel = 1;

  public static final int infoWindowData = 6;

  public static final int isPasswordDefined = 31;

  public static final int item = 17;

  public static final int itemPosition = 12;

  public static final int likeListener = 19;

  public static final int soldetiaDialogViewModel = 2;

  public static final int otpVerifyViewModel = 13;

  public static final int parameterData = 23;

  public static final int parameterViewModel = 14;

  public static final int parametersDialogViewModel = 7;

  public static final int parametersListDialog = 25;

  public static final int parametersOnClickListener = 29;

  public static final int parentConfigurationViewModel = 22;

  public static final int parentViewModel = 5;

  public static final int passwordViewModel = 4;

  public static final int profileViewModel = 33;

  public static final int systemData = 28;

  public static final int vehicleConfigurationViewModel = 3;

  public static final int vehicleDataAutoSearchConfigurationViewModel = 9;

  public static final int vehicleDataViewModel = 11;

  public static final int viewModel = 32;
}
