// The rest of UriHandler (src/main/java/unnamed/UriHandler.java builds the class and its other modes):
// transform's mode 0. See src/unbuilt/reasons.tsv.
/*
    // transform, mode 0:
      case 0:
      Uri uri = (Uri) value;
      // A null uri launches nothing; Unit is still returned.
      if (uri != null) {
        Context context = this.context;
        MutableState2 isImporting = this.first;
        MutableState2 statusMessage = this.second;
        MutableState2 importSucceeded = this.third;
        // Both branches hand over the three states in the same order: first, second, third.
        int i = 3;
        Coroutines.launch(scope, null, null, new RomSignInTask(context, uri, isImporting, statusMessage, importSucceeded, null), i);
      }
      return unit;

*/
