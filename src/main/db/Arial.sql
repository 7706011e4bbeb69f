-- The app's database. The build turns it into the asset databases/Arial.ttf with sqlite3;
-- SQLiteAssetHelper copies that asset on first open.
CREATE TABLE indexTbl (_id INTEGER PRIMARY KEY, category TEXT, meaning TEXT);
CREATE TABLE myTbl (_id INTEGER PRIMARY KEY, category TEXT, sentence TEXT, meaning TEXT);
CREATE TABLE verbTbl (_id INTEGER PRIMARY KEY, category TEXT, word TEXT, meaning TEXT, past_form TEXT, past_participle TEXT);
CREATE TABLE sortlistTbl (_id INTEGER PRIMARY KEY, category TEXT, sentence TEXT UNIQUE, meaning TEXT);
CREATE TABLE etohTbl (_id INTEGER PRIMARY KEY, word TEXT, pos TEXT, meaning TEXT, bookmark TEXT DEFAULT '0');
CREATE TABLE historyTbl (_id INTEGER PRIMARY KEY AUTOINCREMENT, word TEXT, meaning TEXT, pos TEXT);

INSERT INTO indexTbl (category, meaning) VALUES
    ('Daily life', 'daily'), ('Travel', 'travel'), ('Food', 'food'), ('Talking', 'talk');

INSERT INTO myTbl (category, sentence, meaning) VALUES
    ('daily', 'Good morning.', 'सुप्रभात।'),
    ('daily', 'How are you?', 'आप कैसे हैं?'),
    ('daily', 'What is your name?', 'आपका नाम क्या है?'),
    ('travel', 'Where is the railway station?', 'रेलवे स्टेशन कहाँ है?'),
    ('travel', 'How much is the ticket?', 'टिकट कितने का है?'),
    ('food', 'I am hungry.', 'मुझे भूख लगी है।'),
    ('food', 'Please give me a glass of water.', 'कृपया मुझे एक गिलास पानी दीजिए।'),
    ('talk', 'Do you speak English?', 'क्या आप अंग्रेज़ी बोलते हैं?'),
    ('talk', 'Please speak slowly.', 'कृपया धीरे बोलिए।');

INSERT INTO verbTbl (category, word, meaning, past_form, past_participle) VALUES
    ('daily', 'wake', 'जागना', 'woke', 'woken'),
    ('daily', 'sleep', 'सोना', 'slept', 'slept'),
    ('travel', 'go', 'जाना', 'went', 'gone'),
    ('travel', 'come', 'आना', 'came', 'come'),
    ('travel', 'drive', 'चलाना', 'drove', 'driven'),
    ('food', 'eat', 'खाना', 'ate', 'eaten'),
    ('food', 'drink', 'पीना', 'drank', 'drunk'),
    ('talk', 'speak', 'बोलना', 'spoke', 'spoken'),
    ('talk', 'say', 'कहना', 'said', 'said'),
    ('talk', 'tell', 'बताना', 'told', 'told');

INSERT INTO etohTbl (word, pos, meaning) VALUES
    ('book', 'noun', 'किताब'),
    ('book', 'verb', 'आरक्षित करना'),
    ('water', 'noun', 'पानी'),
    ('house', 'noun', 'घर'),
    ('good', 'adjective', 'अच्छा'),
    ('go', 'verb', 'जाना'),
    ('eat', 'verb', 'खाना'),
    ('beautiful', 'adjective', 'सुंदर');
